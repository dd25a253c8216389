package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The "search a place" row at the top of the place list; a tap runs the callback.
 */
public class SearchHeaderView {
    private final TextView view;

    public SearchHeaderView(Context context, Callback2 onClick) {
        view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(40)));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), 0);
        view.setBackground(ShapeUtils.createShape(0, 0, DensityUtils.dp2px(20), 0xFFF2F2F2));
        view.setTextColor(Color.GRAY);
        view.setText("搜索地点");
        view.setOnClickListener(v -> onClick.call());
    }

    public View getView() {
        return view;
    }
}
