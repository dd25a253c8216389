package com.xml.engineeringcamera;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

/**
 * Screen sizes in pixels.
 */
public final class ScreenUtils {

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
