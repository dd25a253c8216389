package com.xml.engineeringcamera;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The free photos: saving needs VIP once FREE_SAVES photos were saved.
 */
public final class VipManager {
    public static final int FREE_SAVES = 3;

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("vip", Context.MODE_PRIVATE);
    }

    public static boolean needVip() {
        // The count only grows: with FREE_SAVES at 3, saves one to three are free and the fourth
        // needs VIP.
        return sp().getInt("saves", 0) >= FREE_SAVES;
    }

    public static void onPhotoSaved() {
        // apply() writes in the background, but needVip sees the new count at once.
        sp().edit().putInt("saves", sp().getInt("saves", 0) + 1).apply();
    }
}
