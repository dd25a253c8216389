/*
 * Draws its text with the characters spread across the full width instead of as one run. setText
 * splits the string into single characters and measures them, and onDraw places the first
 * character near the left edge, the last a fixed glyph width from the right edge and the rest
 * centred in equal slots.
 */
package com.valsavia.watermarkingcamera.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.xml.engineeringcamera.DensityUtils;

public class AverageTextView extends AppCompatTextView {

    public String[] cs;
    public int viewWidth;
    public int viewHeight;
    public int hanWidth;
    public int textHeight;
    public int length;

    public AverageTextView(@NonNull Context context) {
        super(context);
        measureView();
    }

    public AverageTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        measureView();
    }

    public AverageTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measureView();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureView();
        drawCharacters(canvas);
    }

    public void setText(String text) {
        if (text == null) {
            return;
        }
        this.length = text.length();
        // Every character is positioned by the width of this one wide glyph, so narrower
        // characters are placed as if they were that wide.
        this.hanWidth = measureCharBounds("汉").width();
        // Only the first character's bounds are measured, since measureCharBounds reads a single
        // character.
        this.textHeight = text.isEmpty() ? 0 : measureCharBounds(text).height();
        char2String(text);
        invalidate();
    }

    public Rect measureCharBounds(String character) {
        Rect rect = new Rect();
        getPaint().getTextBounds(character, 0, 1, rect);
        return rect;
    }

    private void char2String(String text) {
        String[] s = new String[length];
        for (int i = 0; i < length; i++) {
            s[i] = text.substring(i, i + 1);
        }
        cs = s;
    }

    public final void measureView() {
        // Padding is forced to zero on each measure so the slot arithmetic can use the whole view
        // size.
        setPadding(0,0,0,0);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public final void drawCharacters(Canvas canvas) {
        if (length == 0) {
            return;
        }

        // Example: a 300-pixel view with 4 characters gives 75-pixel slots, and the third
        // character (i = 2) starts at 150 + 37 - hanWidth / 2.
        int singleWidth = viewWidth / length;
        // Baseline that centres the text vertically, e.g. a 100-pixel view with 40-pixel text
        // gives (100 - 40) / 2 + 40 = 70.
        int singleHeight = (viewHeight - textHeight) / 2 + textHeight;

        for (int i = 0; i < length; i++) {
            if (i == length - 1) {
                canvas.drawText(cs[i], viewWidth - hanWidth - DensityUtils.dp2px(2), singleHeight, getPaint());
            } else if (i == 0 || i == length - 1) {
                canvas.drawText(cs[i], i * singleWidth + DensityUtils.dp2px(2), singleHeight, getPaint());
            } else {
                canvas.drawText(cs[i], i * singleWidth + singleWidth / 2 - hanWidth / 2, singleHeight, getPaint());
            }
        }
    }
}
