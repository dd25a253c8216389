package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for BackgroundLibrary's BLConstraintLayout (com.github.JavaNoober.BackgroundLibrary, which no registry here
 * serves): the plain ConstraintLayout it extends; the library's bl_* background attributes are not drawn.
 */
public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
