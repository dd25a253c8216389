package com.xml.engineeringcamera;

import android.graphics.Bitmap;

/**
 * Whether a bitmap can be used: not null, not recycled, not empty.
 */
public final class BitmapValidator {

    public static boolean isInvalid(Bitmap bitmap) {
        // Checked before any copy or draw, since a recycled or empty bitmap cannot be drawn.
        return bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0;
    }
}
