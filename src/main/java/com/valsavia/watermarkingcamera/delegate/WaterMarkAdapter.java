/*
 * Shows one row per NetTypeEntity, and each row holds its own nested RecyclerView of watermark
 * modules. On every bind, a new WaterMarkDelegate is built over that row's nested list and filled
 * from WaterMarkRepository.loadModules. The bind puts in an empty hint when no modules come back.
 * A click on a module in any row goes from the delegate's ItemListener through notifySelected to
 * the single ResultCallback given to the constructor.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavia.watermarkingcamera.entity.water_mark.NetModuleEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.NetTypeEntity;
import com.xml.engineeringcamera.EmptyHintHelper;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ResultCallback;
import com.xml.engineeringcamera.WaterMarkRepository;

import java.util.List;

public class WaterMarkAdapter extends RecyclerView.Adapter<WaterMarkAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to build each row's delegate and empty hint.
     */
    public final Context context;
    /**
     * May be null: getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    public List<NetTypeEntity> items;
    // 点击监听事件 --> 代理类
    public final ResultCallback<NetModuleEntity> listener;

    public WaterMarkAdapter(Context _context,
                            List<NetTypeEntity> _items,
                            ResultCallback<NetModuleEntity> _listener) {
        context = _context;
        items = _items;
        listener = _listener;
    }

    /**
     * Shared sink for module clicks from every row; with a null listener the click is dropped.
     */
    private void notifySelected(NetModuleEntity entity) {
        if (listener != null) {
            listener.onResult(entity);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ain, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NetTypeEntity entity = items.get(position);
        // A new delegate is made on every bind, wrapping this holder's nested list, so each row's
        // clicks reach notifySelected.
        WaterMarkDelegate delegate = new WaterMarkDelegate(context, holder.recyclerView, new WaterMarkDelegate.ItemListener() {
            @Override
            public void onEntityClick(NetModuleEntity entity) {
                notifySelected(entity);
            }
        });

        WaterMarkRepository.loadModules(entity, new ResultCallback<List<NetModuleEntity>>() {
            @Override
            public void onResult(List<NetModuleEntity> entities) {
                // Clearing first makes the result replace whatever this delegate held, rather than
                // adding to it.
                delegate.clearData();

                // A null or empty result shows the empty hint instead of an empty grid.
                if (entities == null || entities.size() == 0) {
                    delegate.setEmptyView(EmptyHintHelper.getEmptyView(context, null));
                } else {
                    delegate.addAllAndNotify(entities);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The nested list is looked up once, when the holder is created, and reused on every
            // later bind.
            recyclerView = itemView.findViewById(R.id.q2);
        }
    }
}
