/*
 * Shows a string as a row of equal-sized dark rounded tiles, one per character, in the style of a
 * countdown display. setText clears the row, sizes every tile from the width of a "0" and the font
 * height at 30sp, and gives each tile its character in white bold text, larger for digits, with a
 * thin black line across its middle. init must run before setText, because the stored context
 * builds every child view.
 */
package com.valsavia.watermarkingcamera.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xml.engineeringcamera.DensityUtils;
import com.xml.engineeringcamera.FontUtils;

import java.util.regex.Pattern;

public class CountDownPageView extends LinearLayout {


    /**
     * Kept from the constructor because setText builds its child views long after construction.
     */
    public Context context;

    public CountDownPageView(Context context) {
        super(context);
        init(context);
    }

    public CountDownPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountDownPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each tile gets its own new drawable instance from this call.
     */
    public static Drawable createBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setAlpha(255);
        // The colours form a gradient from the lighter to the darker grey, in GradientDrawable's
        // default top-to-bottom orientation.
        drawable.setColors(new int[] {
                Color.parseColor("#343434"),
                Color.parseColor("#060606")
        });
        int radius = DensityUtils.dp2px(7);
        // All four corners share the same 7dp radius; each corner takes two values, x then y.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius,radius, radius, radius, radius});
        return drawable;
    }

    /**
     * 1. 数字圆角 灰色背景
     * 2. 分割线
     * 3. 粗体
     * 4. 文案正常
     * @param content 传递内容
     */
    public void setText(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Old tiles are removed so repeated calls replace the row rather than extending it.
        removeAllViews();

        int marginLeft = DensityUtils.dp2px(5);
        Typeface typeface = FontUtils.getTypeface(context, "DEFAULT_BOLD");

        TextView tempTextView = new TextView(context);
        // This detached TextView serves only to read the paint metrics of 30sp text, the size
        // digits are drawn at.
        tempTextView.setTextSize(30);

        int width = 0;
        int height = 0;
        for (int i = 0; i < content.length(); i++) {
            String character = String.valueOf(content.charAt(i));
            if (isDigit(character)) {
                // Tile width is the width of "0" plus three 5dp margins, tile height is the font's
                // top-to-bottom extent, and the first digit found ends the search.
                width = Float.valueOf(tempTextView.getPaint().measureText("0")).intValue() + marginLeft * 3;
                Paint.FontMetrics metrics = tempTextView.getPaint().getFontMetrics();
                height = Float.valueOf(metrics.bottom - metrics.top).intValue();
                break;
            }
        }

        // With no digit in the content the same size is computed anyway, so tiles always have this
        // one size.
        if (width == 0) {
            width = Float.valueOf(tempTextView.getPaint().measureText("0")).intValue() + marginLeft * 3;
            Paint.FontMetrics metrics = tempTextView.getPaint().getFontMetrics();
            height = Float.valueOf(metrics.bottom - metrics.top).intValue();
        }

        for (int i = 0; i < content.length(); i++) {
            String character = String.valueOf(content.charAt(i));

            ConstraintLayout layout = new ConstraintLayout(context);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(width, height);
            // Each tile after the first gets a 5dp left gap, e.g. "12:30" yields five tiles with
            // four gaps.
            if (i > 0) {
               layoutParams.setMargins(marginLeft, 0, 0, 0);
            }
            layout.setLayoutParams(layoutParams);

            layout.setBackground(createBackgroundDrawable());
            TextView textView = new TextView(context);
            textView.setText(character);
            // Non-digits such as the colon are drawn at 24sp inside a tile sized for 30sp digits.
            textView.setTextSize(isDigit(character)? 30 : 24);
            textView.setTextColor(Color.WHITE);
            textView.setTypeface(typeface);
            ConstraintLayout.LayoutParams textLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            textLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            textLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            textLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            textView.setLayoutParams(textLayoutParams);
            layout.addView(textView);

            View line = new View(context);
            // Zero width with both left and right constraints stretches the 2-pixel line across
            // the tile, and the top and bottom constraints centre it vertically over the text.
            ConstraintLayout.LayoutParams lineLayoutParams = new ConstraintLayout.LayoutParams(0, 2);
            lineLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lineLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lineLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            lineLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            line.setLayoutParams(lineLayoutParams);
            line.setBackgroundColor(Color.BLACK);
            layout.addView(line);

            addView(layout);
        }
    }


    public final boolean isDigit(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Matches zero or more ASCII digits, so a single character passes only for 0 to 9; empty
        // text was already rejected above.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }

    public final void init(Context context) {

        this.context = context;
        setOrientation(HORIZONTAL);
    }

}
