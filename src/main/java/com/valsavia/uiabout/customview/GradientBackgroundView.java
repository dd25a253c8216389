/*
 * Fills the view with a three-color linear gradient running diagonally from the top-left to the
 * bottom-right corner. The colors are read once at construction from the GradientView styleable
 * attributes, with fixed defaults when an attribute or the whole attribute set is absent. Each
 * onDraw builds a new gradient and paint for the current width and height and paints one rectangle
 * with the SRC_IN transfer mode. Each axis is measured to the exact size the parent gives, or else
 * to the smaller of a 50 dp default and the parent's size.
 */
package com.valsavia.uiabout.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valsavia.uiabout.R;

/**
 * 渐变背景View
 */
public class GradientBackgroundView extends View {
    /**
     * The three gradient colors are set only in init, so a change after construction shows only if
     * the view is redrawn.
     */
    public int startColor;
    public int centerColor;
    public int endColor;

    public GradientBackgroundView(Context context) {
        super(context);
        init(context, null);
    }

    public GradientBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    //初始化属性
    public final void init(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null, so both branches must set all three colors;
        // the defaults are written twice and must be changed together.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientView);
            startColor = typedArray.getColor(R.styleable.GradientView_start_color, Color.parseColor("#daeaf9"));
            centerColor = typedArray.getColor(R.styleable.GradientView_center_color, Color.parseColor("#e8effd"));
            endColor = typedArray.getColor(R.styleable.GradientView_end_color, Color.parseColor("#e3c8e1"));
            // The TypedArray goes back to the framework here and must not be read afterwards.
            typedArray.recycle();
        } else {
            startColor = Color.parseColor("#daeaf9");
            centerColor = Color.parseColor("#e8effd");
            endColor = Color.parseColor("#e3c8e1");
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The gradient and paint are rebuilt on every draw because the gradient's end point
        // follows the current size; the lint suppression covers these allocations.
        super.onDraw(canvas);
        // 获取控件宽度
        int width = getWidth();

        //渐变效果
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                width, getHeight(),
                new int[]{startColor, centerColor, endColor},
                new float[]{0.0f, 0.5f, 0.9f}, Shader.TileMode.CLAMP
        );
        // 配置画笔
        Paint paint = new Paint();
        // Stops 0, 0.5 and 0.9 lie along the diagonal: for a 400 by 200 view endColor is reached
        // at (360, 180), and CLAMP holds it for the last tenth.
        paint.setShader(linearGradient);
        //设置模式为PorterDuff.Mode.SRC_IN，表示新绘制的渐变色只在原有内容的非透明区域进行颜色混合。这意味着渐变色将呈现在原有内容的非透明区域，而不会影响透明区域。
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // 绘制矩形
        canvas.drawRect(0, 0, width, getHeight(), paint);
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
                // Unreachable for the three defined modes, but it keeps actualSize assigned on
                // every path.
                actualSize = 0;
                break;
        }
        return actualSize;
    }

    /**
     * Uses the system display density rather than the view's context; adding 0.5 before truncating
     * rounds to the nearest pixel, e.g. 50 dp at density 2.75 gives (int) 138.0 = 138.
     */
    public static int dpToPx(float dp) {
        // 获取当前手机的像素密度
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 进行dp到px的转换
        return (int) (dp * density + 0.5f);
    }
}
