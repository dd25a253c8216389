/*
 * Shows a list of NetModuleEntity as a three-column grid, each cell showing a small preview image
 * loaded from the server and the watermark name. WaterMarkAdapter creates one of these per type
 * row, fills it via addAllAndNotify, and gets clicks back through ItemListener.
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
import com.valsavia.watermarkingcamera.entity.water_mark.NetModuleEntity;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.ImageLoader;
import com.xml.engineeringcamera.R;

public class WaterMarkDelegate extends BaseRecyclerViewManager {

    public interface ItemListener {
        /**
         * Reports the tapped module itself, not its position.
         */
        void onEntityClick(NetModuleEntity entity);
    }

    public final String baseUrl;

    public final ItemListener listener;

    public WaterMarkDelegate(Context _context,
                             RecyclerView _recyclerView,
                             ItemListener _listener) {
        super(_context, _recyclerView);
        this.listener = _listener;
        // The base URL is read once when the delegate is built, and small preview paths are
        // appended to it as they are.
        baseUrl = ApiConfig.getBaseUrl();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Built with only the layout and no initial list; data arrives later through the base
        // class's add methods.
        return new BaseQuickAdapter<NetModuleEntity, BaseViewHolder>(R.layout.agw) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, NetModuleEntity entity) {
                // The preview URL is a plain concatenation of baseUrl and the entity's
                // small-picture path, with no separator inserted, so the path must already fit the
                // base URL's form.
                ImageLoader.getInstance().load(context, baseUrl + entity.getWaterMarkPicSmall(), holder.getView(R.id.image));

                holder.setText(R.id.text, entity.getWaterMarkName());

                View itemView = holder.getView(R.id.ql);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);

                        // A null listener means taps are tracked but go nowhere.
                        if (listener != null) {
                            listener.onEntityClick(entity);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three cells per grid row.
        return new GridLayoutManager(context, 3);
    }
}
