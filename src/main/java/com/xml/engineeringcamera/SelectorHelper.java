package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Clips a view's drawing to a rectangle with rounded corners (radius in dp).
 */
public class SelectorHelper {
    private final Path path = new Path();
    private final float radius;

    public SelectorHelper(View host, Context context, float cornerRadius) {
        radius = cornerRadius * context.getResources().getDisplayMetrics().density;
    }

    public void setSize(int width, int height) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
    }

    /** Saves the canvas once and clips it; the caller restores it after drawing. */
    public void draw(Canvas canvas) {
        canvas.save();
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }
}
