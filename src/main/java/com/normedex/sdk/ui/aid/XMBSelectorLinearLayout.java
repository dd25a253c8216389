/*
 * A LinearLayout that, on touch down, saves its background and swaps in DrawableUtil.wrap of it,
 * then puts the saved one back on up or cancel. Every event is logged before the superclass
 * handles it.
 */
package com.normedex.sdk.ui.aid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.xml.engineeringcamera.DrawableUtil;
import com.xml.engineeringcamera.Logger;

public class XMBSelectorLinearLayout extends LinearLayout {

	public Drawable savedBackground;

	public XMBSelectorLinearLayout(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Logger.d("XMBSelectorLinearLayout", event.toString());
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setBackground(savedBackground);
			break;
		case MotionEvent.ACTION_DOWN:
			// The background is saved only on down; an up or cancel that arrives before any down
			// sets a null background.
			savedBackground = getBackground();
			setBackground(DrawableUtil.wrap(savedBackground));
			break;
		}
		// Always delegates afterwards, so normal click handling still runs.
		return super.onTouchEvent(event);
	}

	public XMBSelectorLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public XMBSelectorLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
