package com.xml.engineeringcamera;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Round colour swatches, and the pressed look of a background.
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
        // This cast holds because createSolidDrawable always returns a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) createSolidDrawable(color);
        // The ring is one dp wide, e.g. 2 px at density 2.0.
        drawable.setStroke(DensityUtils.dp2px(1), Color.LTGRAY);
        return drawable;
    }

    /** The background under a translucent grey layer, for a pressed view; a null background gives the layer alone. */
    public static Drawable wrap(Drawable background) {
        // This is black at alpha 0x33, i.e. 51 of 255, about 20%.
        Drawable shade = new ColorDrawable(0x33000000);
        // The shade is the last layer, so it is drawn on top of the background.
        return background == null ? shade : new LayerDrawable(new Drawable[]{background, shade});
    }
}
