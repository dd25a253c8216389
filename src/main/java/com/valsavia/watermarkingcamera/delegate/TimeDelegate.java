/*
 * Lists time-format choices, each held as a String array, and renders every row by formatting the
 * current date with that array. The chosen row gets a different text colour and a visible marker.
 * A tap selects the row, redraws the list and passes the array to the listener. selectByValues
 * sets the selection from a given array by comparing joined text. It only changes the field, so
 * rows show the new selection once the list is next bound.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.TimeTextFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeDelegate extends BaseRecyclerViewManager {
    public final OnTimeSelectListener listener;
    /**
     * -1 means no row has been chosen yet.
     */
    public int selectedIndex = -1;

    public TimeDelegate(Context context, RecyclerView recyclerView, OnTimeSelectListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.agr, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, String[] strings) {
                int pos = getData().indexOf(strings);
                // A new Date is taken on every bind, so each row shows the time it was last drawn.
                baseViewHolder.setText(R.id.v6, TimeTextFormatter.format(new Date(), strings));
                baseViewHolder.setTextColor(R.id.v6, ContextCompat.getColor(TimeDelegate.this.context, selectedIndex == pos ? R.color.nt : R.color.cd));
                baseViewHolder.setVisible(R.id.jq, selectedIndex == pos);
                baseViewHolder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        selectedIndex = pos;
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemSelected(strings);
                        }
                    }
                });
            }
        };
    }

    /**
     * Null or empty input returns at once and leaves the selection as it was.
     */
    public void selectByValues(String[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        // Joins the elements with no separator, and the first item whose own joined text is equal
        // wins. For example, {"a","b"} matches a stored item {"ab"}.
        StringBuilder valueSb = new StringBuilder();
        for (String str : values) {
            valueSb.append(str);
        }
        List data2 = getData2();
        for (int i = 0; i < data2.size(); i++) {
            Object item = data2.get(i);
            if (item instanceof String[]) {
                StringBuilder itemSb = new StringBuilder();
                for (String str : (String[]) item) {
                    itemSb.append(str);
                }
                // TextUtils.equals compares the characters of the two builders, since
                // StringBuilder itself has no content-based equals.
                if (TextUtils.equals(itemSb, valueSb)) {
                    this.selectedIndex = i;
                    break;
                }
            }
        }
    }

    public interface OnTimeSelectListener {
        void onItemSelected(String[] values);
    }
}
