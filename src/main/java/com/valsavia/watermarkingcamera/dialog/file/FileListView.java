/*
 * ListView for a DialogX scroll-aware dialog: it reports how far the list has scrolled and lets
 * the dialog switch its touch handling off. lockScroll sets touchLocked, and onTouchEvent then
 * refuses every touch until the flag is cleared; isLockScroll reads the same flag back.
 */
package com.valsavia.watermarkingcamera.dialog.file;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.kongzue.dialogx.interfaces.ScrollController;

/**
 * ListView whose touch handling can be switched off through the ScrollController contract.
 */
public class FileListView extends ListView implements ScrollController {
    /**
     * Public, so callers may also set it directly instead of through lockScroll; both routes
     * affect onTouchEvent the same way.
     */
    public boolean touchLocked;

    public FileListView(Context context) {
        super(context);
    }

    public FileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getScrollDistance() {
        // Estimates the scroll offset by assuming every row has the first visible child's height.
        // For example, position 3, height 100 and top -40 give 3*100+40 = 340. With no children it
        // returns 0.
        View itemView = getChildAt(0);
        if (itemView == null) {
            return 0;
        } else {
            return getFirstVisiblePosition() * itemView.getHeight() - itemView.getTop();
        }
    }

    @Override
    public boolean isCanScroll() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchLocked) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void lockScroll(boolean locked) {
        this.touchLocked = locked;
    }

    @Override
    public boolean isLockScroll() {
        return touchLocked;
    }
}
