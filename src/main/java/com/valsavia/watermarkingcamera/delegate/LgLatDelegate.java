/*
 * Runs a single-choice list of text rows. The row at selectedPosition gets a distinct text color
 * and a visible check mark, while every other row gets the plain color with the mark hidden. A tap
 * stores the tapped row's position and redraws the whole list so the old highlight clears. It then
 * passes the row's text and position to the listener.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ClickTracker;

import java.util.ArrayList;

public class LgLatDelegate extends BaseRecyclerViewManager {
    /**
     * -1 matches no index, so nothing is highlighted until the first tap or until a caller sets
     * this field.
     */
    public int selectedPosition = -1;

    public final OnItemSelectedListener listener;

    public LgLatDelegate(Context context, RecyclerView recyclerView, OnItemSelectedListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String text, int position);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.agl, new ArrayList()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, String string) {
                // indexOf returns the first match, so two equal strings share one position and
                // highlight together.
                int position = getData().indexOf(string);
                holder.setText(R.id.v6, string);
                // Text color and check visibility are set on every bind in both directions,
                // because a recycled row would otherwise keep the previous row's state.
                holder.setTextColor(R.id.v6, ContextCompat.getColor(context, selectedPosition == position ? R.color.nt : R.color.cd));
                holder.setVisible(R.id.jq, selectedPosition == position);
                holder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.track(view);
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            // position is the value computed at bind time, the first index of this
                            // string in the data.
                            listener.onItemSelected(string, position);
                        }
                    }
                });
            }
        };
    }

}
