/*
 * Base for touch handling: subclasses must implement onTouch, while the start and end hooks do
 * nothing by default.
 */
package com.xml.engineeringcamera;

import android.view.MotionEvent;

public abstract class GestureHandler {

    public void onTouchStart(MotionEvent event){

    }

    public abstract void onTouch(MotionEvent event);

    public void onTouchEnd(MotionEvent event){

    }
}
