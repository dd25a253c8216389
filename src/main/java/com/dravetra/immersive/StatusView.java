/*
 * A plain View that reserves a strip as tall as the status bar. The one- and two-argument
 * constructors chain to the three-argument one, which assigns the shared status id. Measuring
 * takes the width from the parent and asks ScreenUtils for the height.
 */
package com.dravetra.immersive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xml.engineeringcamera.ScreenUtils;

public class StatusView extends View {
    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every instance gets the same id, so a lookup by R.id.status finds only the first match.
        setId(R.id.status);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used and its mode is ignored, so under an EXACTLY or
        // AT_MOST spec the view takes the full offered width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, ScreenUtils.getStatusBarHeight(getContext()));
    }
}
