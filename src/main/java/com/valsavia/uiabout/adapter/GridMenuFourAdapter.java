/*
 * Shows MenuEntity items as grid cells, each an icon, a name and a divider inflated from
 * item_gride_menu_four, and forwards taps to the listener given at construction. setMenuList
 * supplies the data and triggers a full rebind, and the count stays zero until then. On API 21 and
 * up, a nonzero iconTintColor in the style tints every icon. The divider of every fourth cell is
 * hidden.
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

public class GridMenuFourAdapter extends RecyclerView.Adapter<GridMenuFourAdapter.MyViewHolder> {

    /**
     * Set only through the constructor and may be null, in which case taps are ignored. It is read
     * at tap time, so replacing the public field later still takes effect.
     */
    public OnMenuFourItemClickListener listener;
    public List<MenuEntity> menuList;
    public final Context context;
    public final AboutFragmentStyle style;

    public GridMenuFourAdapter(Context context, AboutFragmentStyle style, OnMenuFourItemClickListener listener) {
        this.context = context;
        this.style = style;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items, so the unguarded menuList.get in onBindViewHolder never
        // runs before setMenuList.
        return menuList == null ? 0 : menuList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 解析自定义的布局文件
        View customView = inflater.inflate(R.layout.item_gride_menu_four, parent, false);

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
        // After the name, the divider rule below sets visibility in both branches. This matters
        // because holders are recycled: a holder that hid its divider at position 3, where (3+1)%4
        // is 0, must show it again when reused at position 5, where (5+1)%4 is 2.
        holder.name.setText(menuEntity.getName());

        // hide the divider after the last item of each row of four
        holder.split.setVisibility((position + 1) % 4 == 0 ? View.GONE : View.VISIBLE);
        // Each bind creates a new listener that captures this row's entity, so a recycled holder
        // reports the item it now shows.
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

    public interface OnMenuFourItemClickListener {
        void onMenuItemClick(MenuEntity menuEntity);
    }

    /**
     * The holder looks up the three views once, so binding does not search the view tree again. A
     * missing v_split would make the visibility call fail.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public View split;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            split = itemView.findViewById(R.id.v_split);
        }
    }
}
