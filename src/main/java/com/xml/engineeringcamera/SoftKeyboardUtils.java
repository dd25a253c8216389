package com.xml.engineeringcamera;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Tells when the soft keyboard of an activity opens or closes.
 */
public final class SoftKeyboardUtils {

    public interface OnKeyboardListener {
        void onKeyboardShow(int height);

        void onKeyboardHide(int height);
    }

    public static void observe(Activity activity, OnKeyboardListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            if (height > 0) {
                listener.onKeyboardShow(height);
            } else {
                listener.onKeyboardHide(height);
            }
        });
    }
}
