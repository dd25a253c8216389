package com.xml.engineeringcamera;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rectangles drawn in code.
 */
public final class ShapeUtils {

    public static Drawable createShape(int strokeWidth, int strokeColor, int cornerRadius, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
