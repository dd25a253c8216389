/*
 * A TextView that always reports itself focused, so marquee ellipsizing keeps scrolling even when
 * the view never gets real focus.
 */
package com.normedex.sdk.ui.aid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

// 可以跑马灯的TextView
@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {
    // 始终视为已获得焦点，使跑马灯持续滚动
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // Focus changes pass through unchanged; isFocused still returns true after focus is lost.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
