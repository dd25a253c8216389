/*
 * Shows MenuEntity items as grid cells, each an icon plus a name inflated from
 * item_gride_menu_three, and forwards taps to an optional listener. setMenuList supplies the data
 * and triggers a full rebind. Until it is called the count is zero and nothing binds. On API 21
 * and up, a nonzero iconTintColor in the style tints every icon.
 */
package com.valsavia.uiabout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavia.uiabout.R;
import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.valsavia.uiabout.entity.MenuEntity;

import java.util.ArrayList;
import java.util.List;

public class GridMenuAdapter extends RecyclerView.Adapter<GridMenuAdapter.MyViewHolder> {

    /**
     * This may stay null, in which case taps are ignored. The click handler reads it at tap time,
     * so a listener set after binding still receives clicks.
     */
    public OnMenuItemClickListener listener;
    public List<MenuEntity> menuList;
    public final Context context;
    public final AboutFragmentStyle style;

    public GridMenuAdapter(Context context, AboutFragmentStyle style) {
        this.style = style;
        this.context = context;
    }

    public void setListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items, which keeps onBindViewHolder and its unguarded get()
        // from running before setMenuList.
        return menuList == null ? 0 : menuList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 解析自定义的布局文件
        View customView = inflater.inflate(R.layout.item_gride_menu_three, parent, false);

        // Inflating with the parent but attachToRoot false applies the XML layout params and
        // leaves attaching to RecyclerView.
        return new MyViewHolder(customView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final MenuEntity menuEntity = menuList.get(position);
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, menuEntity.getIcon()));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // A value of 0 means no tint, so a fully transparent tint cannot be requested. A null
            // style also leaves the icons untinted.
            if (style != null && style.builder.iconTintColor != 0) {
                holder.icon.setImageTintList(ColorStateList.valueOf(style.builder.iconTintColor));
            }
        }
        holder.name.setText(menuEntity.getName());
        // Each bind creates a new click listener that captures this row's entity, so a recycled
        // holder reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onMenuItemClick(menuEntity);
                }
            }
        });
    }

    /**
     * Stores the caller's list reference. Later edits to that list appear only after another
     * notify.
     */
    public void setMenuList(ArrayList<MenuEntity> menuList) {
        this.menuList = menuList;
        notifyDataSetChanged();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuEntity menuEntity);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
