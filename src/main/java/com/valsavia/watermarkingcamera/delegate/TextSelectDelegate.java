/*
 * Shows direction entries in a four-column grid, one text cell each, and draws the cell at
 * selectedIndex in its selected state. A tap moves the selection, redraws the grid and passes the
 * entry to the listener. selectByAngle moves the selection from code by matching the entry's angle
 * instead, and it does not call the listener.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.valsavia.watermarkingcamera.entity.DirectionEntity;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.R;

import java.util.ArrayList;
import java.util.List;

public class TextSelectDelegate extends BaseRecyclerViewManager {
    public int selectedIndex;
    public final OnDirectionSelectListener listener;

    public TextSelectDelegate(Context context, RecyclerView recyclerView, OnDirectionSelectListener listener) {
        super(context, recyclerView);
        // Starts on the first cell, so one cell looks selected before any tap or angle lookup.
        selectedIndex = 0;
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<DirectionEntity, BaseViewHolder>(R.layout.agu, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, DirectionEntity item) {
                // The position comes from indexOf, so equal entries all resolve to the first
                // match's index.
                int pos = getData().indexOf(item);
                baseViewHolder.setText(R.id.vz, item.getName());
                baseViewHolder.getView(R.id.vz).setSelected(pos == selectedIndex);
                baseViewHolder.getView(R.id.vz).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        selectedIndex = pos;
                        // Rebinding every cell clears the selected state on the previously chosen
                        // cell.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemSelected(item);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 4);
    }

    /**
     * Scans the data in order and selects the first DirectionEntity whose angle equals the
     * argument, skipping items of other types. For example, entries with angles 0, 90 and 180 and
     * an argument of 90 give selectedIndex 1. If nothing matches, the previous selection stays,
     * but the grid is still redrawn.
     */
    public void selectByAngle(int angle) {
        List data2 = getData2();
        // Resetting here returns, so a null list never reaches the loop below, which calls
        // size on it.
        if (data2 == null) {
            selectedIndex = 0;
            return;
        }
        for (int i = 0; i < getData2().size(); i++) {
            Object item = data2.get(i);
            if (item instanceof DirectionEntity) {
                if (((DirectionEntity) item).getAngle() == angle) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // Needed because changing the field alone does not update any cell already drawn.
        getAdapter().notifyDataSetChanged();
    }

    public interface OnDirectionSelectListener {
        void onItemSelected(DirectionEntity entity);
    }
}
