/*
 * Draws a grid dividing the view into thirds: onMeasure derives cell sizes from the measured size,
 * onDraw draws the inner lines with them, and setLineColor recolours the shared white paint and
 * requests a redraw.
 */
package com.valsavia.watermarkingcamera.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ReferenceLine extends View {


    public int columnWidth;

    public int rowHeight;

    public int rowIndex;

    public int columnIndex;

    public Paint linePaint;

    public ReferenceLine(Context context) {
        super(context);
        initPaint(context);
    }

    public ReferenceLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public ReferenceLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn before a measure pass sets the sizes, or when either side is under
        // three pixels.
        if (columnWidth == 0 || rowHeight == 0) {
            return;
        }
        // Lines strictly inside the width are drawn, so width 300 with columnWidth 100 gives lines
        // at 100 and 200.
        for (columnIndex = 1; columnIndex * columnWidth < getWidth(); columnIndex++) {
            canvas.drawLine(columnIndex * columnWidth, 0, columnIndex * columnWidth, getHeight(), linePaint);
        }

        for (rowIndex = 1; rowIndex * rowHeight < getHeight(); rowIndex++) {
            canvas.drawLine(0, rowIndex * rowHeight, getWidth(), rowIndex * rowHeight, linePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Truncation can add a line: width 100 gives 33, so onDraw draws at 33, 66 and 99.
        columnWidth = Float.valueOf(1f * getMeasuredWidth() / 3).intValue();
        rowHeight = Float.valueOf(1f * getMeasuredHeight() / 3).intValue();
    }

    public void setLineColor(int color) {
        if (linePaint != null) {
            linePaint.setColor(color);
        }
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    public final void initPaint(Context context) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
    }
}
