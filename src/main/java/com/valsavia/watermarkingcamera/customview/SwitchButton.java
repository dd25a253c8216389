package com.valsavia.watermarkingcamera.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the settings and lists. A banned switch does not turn when tapped; its click listener
 * still hears the tap and may turn it with setChecked.
 */
public class SwitchButton extends SwitchCompat {
    private boolean banned;

    /**
     * Only the XML constructor exists, so the switch is built from layouts.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    @Override
    public void toggle() {
        // Taps reach this through performClick; setChecked skips it, so code can still turn a
        // banned switch.
        if (!banned) {
            super.toggle();
        }
    }
}
