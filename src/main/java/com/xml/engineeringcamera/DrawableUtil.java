package com.xml.engineeringcamera;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Round colour swatches.
 */
public final class DrawableUtil {

    public static Drawable createSolidDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * A swatch with a grey ring, for light colours.
     */
    public static Drawable createBorderDrawable(int color) {
        GradientDrawable drawable = (GradientDrawable) createSolidDrawable(color);
        drawable.setStroke(DensityUtils.dp2px(1), Color.LTGRAY);
        return drawable;
    }
}
