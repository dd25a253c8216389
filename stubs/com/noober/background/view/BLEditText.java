package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for BackgroundLibrary's BLEditText (com.github.JavaNoober.BackgroundLibrary, which no registry here
 * serves): the plain AppCompatEditText it extends; the library's bl_* background attributes are not drawn.
 */
public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
