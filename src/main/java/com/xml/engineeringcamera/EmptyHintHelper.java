package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views a list shows in place of its items: empty, loading, failed.
 */
public final class EmptyHintHelper {

    /**
     * An empty list; a null message shows the default text.
     */
    public static View getEmptyView(Context context, String message) {
        // An empty text also falls back to the default, not only null.
        return hint(context, TextUtils.isEmpty(message) ? "暂无数据" : message);
    }

    public static View getLoadingHint(Context context) {
        return hint(context, "加载中...");
    }

    public static View getErrorHint(Context context) {
        return hint(context, "加载失败，请重试");
    }

    private static View hint(Context context, String text) {
        TextView view = new TextView(context);
        // Matching the parent's width lets the centred gravity centre the text across the list.
        // The height wraps the text plus 40 dp of padding on each side.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtils.dp2px(40);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }
}
