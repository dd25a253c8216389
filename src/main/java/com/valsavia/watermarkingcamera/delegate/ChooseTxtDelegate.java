/*
 * Drives a list of text labels where tapping a row toggles its check mark. The checked state lives
 * in selectedFlags, an array indexed in step with the adapter's data. A tap flips that row's flag,
 * redraws the whole list and passes the full array to the listener. Until setSelectedFlags has
 * supplied an array, no row shows a mark and taps change nothing.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ClickTracker;

import java.util.ArrayList;

public class ChooseTxtDelegate extends BaseRecyclerViewManager {

    // One "0"/"1" flag per item; "1" marks the item as checked.
    public String[] selectedFlags;

    public final OnFlagsChangedListener listener;

    public ChooseTxtDelegate(Context context, RecyclerView recyclerView, OnFlagsChangedListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    public interface OnFlagsChangedListener {
        void onFlagsChanged(String[] flags);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.agt, new ArrayList()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, String string) {
                // Position comes from indexOf, so duplicate labels resolve to the first match and
                // share one flag.
                int position = getData().indexOf(string);
                holder.setText(R.id.uo, string);
                // A null array hides every mark. Once flags are set, this index needs an entry for
                // every row.
                holder.setVisible(R.id.jq, selectedFlags != null && TextUtils.equals(selectedFlags[position], "1"));
                holder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.track(view);
                        if (selectedFlags != null && selectedFlags.length > position) {
                            // The new value is the opposite of what the row shows now: a visible
                            // mark writes "0" and a hidden one writes "1".
                            selectedFlags[position] = holder.getView(R.id.jq).getVisibility() == View.VISIBLE ? "0" : "1";
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.onFlagsChanged(selectedFlags);
                            }
                        }
                    }
                });
            }

        };
    }

    /**
     * An array of any length other than six is ignored and the previous flags stay. An accepted
     * array is stored by reference, so later taps write into the caller's array. Nothing is
     * redrawn here.
     */
    public void setSelectedFlags(String[] flags) {
        if (flags.length != 6) {
            return;
        }
        this.selectedFlags = flags;
    }
}
