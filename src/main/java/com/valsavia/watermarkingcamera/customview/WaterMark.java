/*
 * Makes a layout draggable by touch, optionally kept inside a container rectangle, and reports a
 * tap as a click when no drag happened. Every touch event goes to handleTouch, which records the
 * view's edges and raw position on down and shifts the view on each move past a 5-pixel threshold.
 * On release it either calls the stored click listener or writes the final position into layout
 * margins.
 */
package com.valsavia.watermarkingcamera.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class WaterMark extends LinearLayout implements View.OnTouchListener{
    /**
     * Kept here rather than passed to the superclass, so handleTouch fires it itself on a tap.
     */
    public View.OnClickListener onClickListener;
    public float lastRawX;
    public float lastRawY;
    private static final int IDLE= 0;
    private static final int PRESS= 1;
    private static final int DRAG= 7;
    public int touchState;
    /**
     * A drag may not leave these parent-coordinate bounds; null lets the view move freely.
     */
    public Rect containerRect;
    public int left,top, right, bottom;
    public WaterMark(Context context) {
        super(context);
        initView(context);
    }

    public WaterMark(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WaterMark(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public final void initView(Context context) {
        // Being clickable makes the default handling consume the down event, so later events keep
        // arriving although onTouch returns false.
        setClickable(true);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        handleTouch(view, motionEvent);
        //更新所有视图 不要等事件完成
        postInvalidate();
        return false;
    }

    public void setContainerRect(Rect rect){
        containerRect= rect;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        onClickListener=l;
    }

    public final void handleTouch(View view,  MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchState= PRESS;
                left= view.getLeft();
                top= view.getTop();
                right= view.getRight();
                bottom= view.getBottom();
                lastRawX= event.getRawX();
                lastRawY= event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves under 5 pixels on both axes are ignored, so jitter during a tap keeps the
                // state at PRESS.
                if(isSmallMove(event)){
                    return;
                }
                touchState= DRAG;
                Float dx = event.getRawX()-lastRawX;
                Float dy= event.getRawY()-lastRawY;
                // Truncates toward zero, e.g. 7.8 becomes 7; the fraction is lost because lastRawX
                // takes the full raw value.
                int stepX=dx.intValue();
                int stepY=dy.intValue();
                if(containerRect!=null){
                    float scaleX = getScaleX();
                    float scaleY = getScaleY();
                    // Example: left 10, container left 0 and stepX -15 give -5, so stepX becomes
                    // -10 and the view stops at 0.
                    if(left+stepX< containerRect.left){
                        stepX=containerRect.left-left;
                    }
                    // Below scale 1 the limit is the edge divided by the scale, e.g. 1000 at 0.5
                    // allows 2000.
                    if(right+stepX> containerRect.right*(scaleX<1?1/scaleX:1)){
                        stepX=containerRect.right-right;
                    }
                    if(top+stepY< containerRect.top){
                        stepY=containerRect.top-top;
                    }
                    if(bottom+stepY> containerRect.bottom*(scaleY<1?1/scaleY:1)){
                        stepY=containerRect.bottom-bottom;
                    }
                }
                left+=stepX;
                top+=stepY;
                right+=stepX;
                bottom+=stepY;
                view.layout(left, top, right, bottom);
                lastRawX= event.getRawX();
                lastRawY= event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture counts as a tap because no move passed the threshold; cancel is
                // handled the same way.
                if(touchState==PRESS){
                    if(onClickListener!=null){
                        onClickListener.onClick(view);
                    }
                }else{
                    // The parent must use FrameLayout parameters, or this cast throws.
                    FrameLayout.LayoutParams param= (FrameLayout.LayoutParams) getLayoutParams();
                    // With gravity cleared, the margins alone keep the dragged position through
                    // later layout passes.
                    param.gravity= Gravity.NO_GRAVITY;
                    param.setMargins(left, top, 0, 0);
                    setLayoutParams(param);
                }
                touchState= IDLE;
                break;
        }
    }
    public final boolean isSmallMove(MotionEvent event) {
        return Math.abs(event.getRawX() - lastRawX) < 5 && Math.abs(event.getRawY() - lastRawY) < 5;
    }

}
