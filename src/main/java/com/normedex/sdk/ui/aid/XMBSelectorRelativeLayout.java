/*
 * A RelativeLayout that pairs a pressed-state background swap with a SelectorHelper drawn beneath
 * its normal content. The helper is created lazily with cornerRadius by draw or onLayout,
 * whichever runs first. Every layout passes it the current size. On touch down the background is
 * saved and replaced with DrawableUtil.wrap of it, and it is restored on up or cancel.
 */
package com.normedex.sdk.ui.aid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.xml.engineeringcamera.DrawableUtil;
import com.xml.engineeringcamera.SelectorHelper;

public class XMBSelectorRelativeLayout extends RelativeLayout {
	public Drawable savedBackground;

	public XMBSelectorRelativeLayout(Context context) {
		super(context);
	}

	/**
	 * Read only when the helper is created; changing it afterwards does not reach an existing
	 * helper.
	 */
	public float cornerRadius = 8;
	public SelectorHelper selectorHelper;

	@Override
	public void draw(Canvas canvas) {
		// draw can run before onLayout, so the helper is also created here.
		if (selectorHelper == null) {
			selectorHelper = new SelectorHelper(this, getContext(),
					cornerRadius);
		}
		selectorHelper.draw(canvas);
		super.draw(canvas);
		// 恢复画布
		canvas.restore();
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int width = getWidth();
		int height = getHeight();
		if (selectorHelper == null) {
			selectorHelper = new SelectorHelper(this, getContext(),
					cornerRadius);
		}
		// The helper gets the size on every layout pass, so it tracks resizes.
		selectorHelper.setSize(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setBackground(savedBackground);
			break;
		case MotionEvent.ACTION_DOWN:
			// The background is saved only on down, so an up or cancel without a prior down sets a
			// null background.
			savedBackground = getBackground();
			setBackground(DrawableUtil.wrap(savedBackground));
			break;
		}
		return super.onTouchEvent(event);
	}

	public XMBSelectorRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public XMBSelectorRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

}
