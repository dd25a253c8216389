package com.xml.engineeringcamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the watermark onto a photo.
 */
public final class BitmapUtils {

    /**
     * A copy of the photo with the watermark view's picture over it, scaled from the preview's width to the
     * photo's, from the top left corner as on screen.
     */
    public static Bitmap addWatermark(Bitmap photo, Bitmap watermark) {
        if (BitmapValidator.isInvalid(photo)) {
            return null;
        }
        // The photo itself is left unchanged. An invalid photo gives null, and an invalid
        // watermark gives a plain copy.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        if (!BitmapValidator.isInvalid(watermark)) {
            Canvas canvas = new Canvas(result);
            // The watermark was drawn at the preview's width. A 1080-wide watermark on a 3000-wide
            // photo is scaled by about 2.78.
            float scale = result.getWidth() / (float) watermark.getWidth();
            canvas.scale(scale, scale);
            canvas.drawBitmap(watermark, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return result;
    }

    /**
     * Writes the text into the bottom right corner of the bitmap.
     */
    public static Bitmap addText(Bitmap bitmap, String text) {
        if (BitmapValidator.isInvalid(bitmap)) {
            return bitmap;
        }
        // A mutable bitmap is drawn on in place and returned; an immutable one is copied first.
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The text is 1/25 of the width, with half the text size as margin: width 3000 gives 120
        // px text and a 60 px margin.
        paint.setTextSize(result.getWidth() / 25f);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        new Canvas(result).drawText(text, result.getWidth() - paint.measureText(text) - margin, result.getHeight() - margin, paint);
        return result;
    }
}
