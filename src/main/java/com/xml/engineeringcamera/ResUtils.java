package com.xml.engineeringcamera;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups by id or by name.
 */
public final class ResUtils {

    /** Id of a resource named like "R.string.key"; 0 when there is none. */
    public static int getResourceId(Context context, String name) {
        String[] p = name.split("\\.");
        return p.length < 3 ? 0 : context.getResources().getIdentifier(p[2], p[1], context.getPackageName());
    }

    /** null when there is no such string. */
    public static String getString(Context context, int resId) {
        try {
            return context.getString(resId);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppContext.getContext(), colorRes);
    }
}
