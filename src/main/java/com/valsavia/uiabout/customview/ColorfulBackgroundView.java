/*
 * Draws a card background: a filled rounded rectangle covering the view, then two filled circles
 * near the top right, each in a color from resources. Every shape's size and position is a
 * fraction of the width, so the drawing scales with width while height only sets the rectangle's
 * bottom edge. onMeasure sizes each axis through measureSize, which uses a 50 dp default from
 * dpToPx unless the parent gives an exact size.
 */
package com.valsavia.uiabout.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valsavia.uiabout.R;

/**
 * 彩色圆圈背景
 */
public class ColorfulBackgroundView extends View {
    /**
     * Anti-aliased paint created once in init and reused for all three shapes, with its color
     * reset before each shape.
     */
    public Paint paint;
    /**
     * Kept so onDraw can resolve the color resources.
     */
    public Context context;

    public ColorfulBackgroundView(Context context) {
        super(context);
        init(context);
    }

    public ColorfulBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorfulBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so paint and context are set before any onDraw.
     */
    public final void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取控件宽度
        int width = getWidth();

        //绘制圆角矩形背景
        paint.setColor(ContextCompat.getColor(context, R.color.color_colorful_1));
        RectF rectF = new RectF(0, 0, width, getHeight());
        // Corner radius is 5% of the width, e.g. 20 px for a 400 px wide view.
        float ovalRadius = 0.05f * width; // 圆角半径
        canvas.drawRoundRect(rectF, ovalRadius, ovalRadius, paint); // 画圆角矩形背景

        //绘制第一个实心圆
        paint.setColor(ContextCompat.getColor(context, R.color.color_colorful_2));
        //顶部偏右的圆
        float radius1 = 0.3f * width;
        // For width 400 the center is (240, -40) with radius 120, so the circle sits partly above
        // the top edge and only its lower part shows.
        float x1 = 0.6f * width, y1 = -0.1f * width;
        canvas.drawCircle(x1, y1, radius1, paint);

        //绘制第二个实心圆
        paint.setColor(ContextCompat.getColor(context, R.color.color_colorful_3));
        //右上角的圆
        float radius2 = 0.3f * width;
        // For width 400 the center is (400, 50) on the right edge, so only the left half falls
        // inside the view; drawn last, it covers part of the first circle.
        float x2 = 1f * width, y2 = 0.125f * width;
        canvas.drawCircle(x2, y2, radius2, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = measureSize(widthMeasureSpec);
        int specHeight = measureSize(heightMeasureSpec);
        setMeasuredDimension(specWidth, specHeight);
    }

    //测量尺寸
    public final int measureSize(int measureSpec) {
        //默认尺寸
        final int defaultSize = dpToPx(50);
        //父控件给的大小
        int specSize = MeasureSpec.getSize(measureSpec);
        //实际测量模式
        int specMode = MeasureSpec.getMode(measureSpec);
        //实际测量的尺寸
        int actualSize;
        // With density 2 the default is 100 px, so AT_MOST 300 gives 100, AT_MOST 60 gives 60 and
        // EXACTLY 300 gives 300.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                //指定了精确大小，直接使用
                actualSize = specSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                //未精确限制时，取默认大小与父控件大小的较小值
                actualSize = Math.min(defaultSize, specSize);
                break;
            default:
                actualSize = 0;
                break;
        }
        return actualSize;
    }

    public static int dpToPx(float dp) {
        // 获取当前手机的像素密度
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 进行dp到px的转换
        return (int) (dp * density + 0.5f);
    }

}
