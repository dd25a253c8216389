/*
 * Shows a horizontal strip of color swatches with single selection, tracked by selectedPosition,
 * whose initial -1 matches no row. Each row is bound as a square sized from the screen width. It
 * is drawn in one of two styles chosen by mode. A tap records the row, redraws every row so that
 * only the new choice looks selected, and reports the color to the listener.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.DrawableUtil;
import com.xml.engineeringcamera.DensityUtils;
import com.xml.engineeringcamera.ClickTracker;

import java.util.ArrayList;

public class ColorDelegate extends BaseRecyclerViewManager {
    public int selectedPosition = -1;

    public final int mode;
    public final int padding;
    public final OnColorSelectedListener listener;
    public final int itemSize;

    public ColorDelegate(Context context, int mode, RecyclerView recyclerView, OnColorSelectedListener listener) {
        super(context, recyclerView);
        this.mode = mode;
        this.listener = listener;
        // Converted once here and reused as equal padding on all four sides of every swatch image.
        this.padding = DensityUtils.dp2px(4.0F);
        // Ten swatches fit across the screen: a width of 1080 gives 108, and integer division
        // drops any remainder, so 1085 also gives 108.
        this.itemSize = ScreenUtils.getScreenWidth() / 10;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(Integer color);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.afw, new ArrayList()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, Integer color) {
                // indexOf returns the first match, so duplicate colors share one position and show
                // as selected together.
                int position = getData().indexOf(color);
                View root = holder.getView(R.id.ql);
                // Width and height are forced to itemSize on every bind, overriding whatever the
                // row layout declares.
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = itemSize;
                layoutParams.height = itemSize;
                root.setLayoutParams(layoutParams);
                ImageView ivImage = holder.getView(com.umeng.cconfig.R.id.image);
                ivImage.setPadding(padding, padding, padding, padding);
                // Mode 0 shows a filled swatch with a check mark; other modes show a tinted icon.
                if (mode == 0) {
                    // The check drawable appears only on the selected row. Setting null on the
                    // other rows matters because recycled rows would otherwise keep an old check.
                    ivImage.setImageDrawable(selectedPosition == position ? ContextCompat.getDrawable(context, R.drawable.gs) : null);
                    // The check is tinted black on a white swatch and white on any other color, so
                    // it contrasts with the fill.
                    ivImage.setImageTintList(ColorStateList.valueOf(color == Color.WHITE ? Color.BLACK : Color.WHITE));

                    Drawable drawable = null;
                    // White is the only color that gets a bordered drawable instead of a solid
                    // fill. The comparison unboxes the Integer, so it matches by value.
                    if (color == Color.WHITE) {
                        drawable = DrawableUtil.createBorderDrawable(color);
                    } else {
                        drawable = DrawableUtil.createSolidDrawable(color);

                    }
                    ivImage.setBackground(drawable);
                } else {
                    // Other modes show the same icon for every color and carry the color in its
                    // tint. The selected row is marked with a light-gray background instead of a
                    // check.
                    ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hp));
                    if (color != Color.WHITE) {
                        ivImage.setImageTintList(ColorStateList.valueOf(color));
                    } else {
                        // Clearing the tint for white leaves the icon in its own colors instead of
                        // tinting it white.
                        ivImage.setImageTintList(null);
                    }
                    ivImage.setBackground(selectedPosition == position ? DrawableUtil.createSolidDrawable(Color.LTGRAY) : null);
                }
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.track(view);
                        // position was captured at bind time from the first index of this color.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onColorSelected(color);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }
}
