package com.xml.engineeringcamera;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Page backgrounds of the about pages.
 */
public final class GradientUtils {

    /** A top-to-bottom gradient through the given colours. */
    public static Drawable createGradient(int[] colors) {
        // The first colour is at the top, and the colours spread evenly downward.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
