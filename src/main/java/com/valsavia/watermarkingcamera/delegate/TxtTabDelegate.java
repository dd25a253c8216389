/*
 * Builds a horizontally scrolling strip of text tabs, each with a fixed width taken from the
 * screen width. The tab at selectedIndex gets a different text colour and a visible indicator.
 * Tapping a tab selects it, redraws the strip and passes its position, not its label, to the
 * listener. selectTab changes the selection from code and does not call the listener.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ScreenUtils;

import java.util.ArrayList;

public class TxtTabDelegate extends BaseRecyclerViewManager {
    /**
     * Defaults to 0, so the first tab is selected until something changes it.
     */
    public int selectedIndex;
    public final OnTabSelectListener listener;
    public final int tabWidth;

    public TxtTabDelegate(Context context, RecyclerView recyclerView, OnTabSelectListener listener) {
        super(context, recyclerView);
        this.listener = listener;
        // The width is 18.5% of the screen width, truncated to an int. For example, a 1080 px
        // screen gives 199.8, which becomes 199 px per tab.
        tabWidth = Float.valueOf(ScreenUtils.getScreenWidth() * 0.185f).intValue();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.agv, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
                int pos = getData().indexOf(s);

                View itemView = baseViewHolder.getView(R.id.ql);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // Set on every bind, so each tab, whether new or recycled, gets the same width
                // whatever the length of its label.
                layoutParams.width = tabWidth;
                itemView.setLayoutParams(layoutParams);

                TextView textView = baseViewHolder.getView(R.id.wl);
                textView.setText(s);
                // Colour and indicator both follow selectedIndex, so a full redraw is enough to
                // move the highlight.
                textView.setTextColor(ContextCompat.getColor(TxtTabDelegate.this.context, selectedIndex == pos ? R.color.nu : R.color.ch));
                baseViewHolder.setVisible(R.id.j3, selectedIndex == pos);
                baseViewHolder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        selectedIndex = pos;
                        notifyDataSetChanged();
                        if (listener != null) {
                            // Passes the index just stored rather than the label string.
                            listener.onItemSelected(selectedIndex);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Redraws every tab so the colour and indicator follow the new index. The listener is not
     * notified.
     */
    public void selectTab(int index) {
        this.selectedIndex = index;
        getAdapter().notifyDataSetChanged();
    }

    public interface OnTabSelectListener {
        void onItemSelected(int pos);
    }
}
