package com.xml.engineeringcamera;

import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * The soft keyboard.
 */
public final class InputHelper {

    public static void showKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }
}
