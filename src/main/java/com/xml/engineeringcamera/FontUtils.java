package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces by name: a Typeface constant (DEFAULT, DEFAULT_BOLD, MONOSPACE, SERIF, SANS_SERIF) or a font file
 * of the assets (fonts/&lt;name&gt;.ttf); anything else, and no name, is the default typeface.
 */
public final class FontUtils {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = CACHE.get(name);
        if (typeface == null) {
            try {
                // The name must match a public static field of Typeface exactly, e.g. "MONOSPACE".
                // A field that is not a Typeface throws here and falls through.
                typeface = (Typeface) Typeface.class.getField(name).get(null);
            } catch (Exception notConstant) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
                } catch (Exception noFont) {
                    typeface = Typeface.DEFAULT;
                }
            }
            // Fallbacks are cached too, so a missing font is looked up only once. synchronized
            // guards the HashMap.
            CACHE.put(name, typeface);
        }
        return typeface;
    }
}
