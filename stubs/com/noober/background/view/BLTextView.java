package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for BackgroundLibrary's BLTextView (com.github.JavaNoober.BackgroundLibrary, which no registry here
 * serves): the plain AppCompatTextView it extends; the library's bl_* background attributes are not drawn.
 */
public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
