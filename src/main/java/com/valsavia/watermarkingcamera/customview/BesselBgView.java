/*
 * Fills a rectangle whose top edge has rounded corners and a smooth notch dipping down at its
 * horizontal centre, in the colour set by initPaint or setColor. onMeasure derives the notch width
 * and corner size from the measured size, and drawBessel rebuilds and fills the outline on every
 * draw.
 */
package com.valsavia.watermarkingcamera.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ResUtils;

/**
 * 绘制带贝塞尔曲线凹口的背景
 */
public class BesselBgView extends View {

    public Paint paint;
    public float curveWidth;
    public float curveHeight;

    public BesselBgView(Context context) {
        super(context);
        initPaint(context);
    }

    public BesselBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public BesselBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBessel(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 11% of the width and 15% of the height, e.g. a 1000 × 200 view gives curveWidth 110 and
        // curveHeight 30.
        curveWidth = getMeasuredWidth() * 0.11f;
        curveHeight = getMeasuredHeight() * 0.15f;
    }

    public final void drawBessel(Canvas canvas) {
        // 贝塞尔曲线 结合 移动路径
        Path path = new Path();
        // 左上移动位置（ 左上两个点 ）
        path.moveTo(0, curveHeight);
        // The corner uses curveHeight for both its horizontal and vertical extent, so it is
        // equally sized on both axes.
        path.quadTo(curveHeight * 0.15f, curveHeight * 0.15f, curveHeight, 0);
        // In the 1000 × 200 example the notch runs from x = 335 (s) to x = 665 (s6), each half 165
        // pixels wide.
        float s = getWidth() * 0.5f - curveWidth * 1.5f;
        float s1 = getWidth() * 0.5f - curveWidth;
        float s2 = getWidth() * 0.5f - curveWidth * 0.75f;
        float s3 = getWidth() * 0.5f - curveWidth * 0.6f;
        float s7 = getWidth() * 0.5f - curveWidth * 0.3f;
        float s8 = getWidth() * 0.5f + curveWidth * 0.3f;
        float s4 = getWidth() * 0.5f + curveWidth * 0.6f;
        float s5 = getWidth() * 0.5f + curveWidth * 0.75f;
        float s9 = getWidth() * 0.5f + curveWidth;
        float s6 = getWidth() * 0.5f + curveWidth * 1.5f;
        float v = getHeight() * 0.0f;
        float v1 = getHeight() * 0.475f;
        float v2 = getHeight() * 0.575f;
        float v3 = getHeight() * 0.9f;
        path.lineTo(s, 0);
        path.cubicTo(s1, v, s2, v1, s3, v2);
        // The middle curve joins both sides at 57.5% of the height; with both controls at 90%, its
        // lowest point is 0.575 + 0.75 × (0.9 − 0.575), about 82% of the height.
        path.cubicTo(s7, v3, s8, v3, s4, v2);
        path.cubicTo(s5, v1, s9, v, s6, 0);
        path.lineTo(getWidth() - curveHeight, 0);
        // 右上位置
        path.quadTo(getWidth() - curveHeight * 0.15f, curveHeight * 0.15f, getWidth(), curveHeight);
        // The right, bottom and left edges are straight, closing a filled shape beneath the
        // notched top edge.
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public final void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResUtils.getColor(R.color.mz));
    }
}
