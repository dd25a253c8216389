/*
 * Feeds a refreshable two-column staggered grid of image files. Each cell loads its File's
 * absolute path into the cell's image view through ImageLoader. A tap hands that same File object
 * to the listener, and the delegate itself keeps no selection state.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRefreshRecyclerViewManager;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ImageLoader;
import com.xml.engineeringcamera.ClickTracker;

import java.io.File;
import java.util.ArrayList;

public class HistroyDelegate extends BaseRefreshRecyclerViewManager {

    /**
     * Public and non-final, so it may be replaced or cleared after construction; the click handler
     * checks for null at tap time.
     */
    public OnFileSelectedListener listener;

    public HistroyDelegate(Fragment fragment, OnFileSelectedListener listener) {
        super(fragment);
        this.listener = listener;
    }

    public interface OnFileSelectedListener {
        void onFileSelected(File file);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with an empty list, so no cells show until data is put into it.
        return new BaseQuickAdapter<File, BaseViewHolder>(R.layout.agk, new ArrayList()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, File file) {
                // The image is loaded by path on every bind, so a recycled cell is pointed at the
                // file it now represents.
                ImageLoader.getInstance().load(context, file.getAbsolutePath(), holder.getView(com.umeng.cconfig.R.id.image));
                holder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.track(view);
                        if (listener != null) {
                            listener.onFileSelected(file);
                        }
                    }
                });
            }
        };
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two spans stacked vertically; a staggered grid lets cells of different heights pack
        // without forcing equal row heights.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

}
