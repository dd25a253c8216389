/*
 * Draws a radar-style search graphic made of three bitmaps centred in the view. While searching is
 * true, the icon rotates about the centre by 3 degrees per frame, because onDraw calls invalidate
 * to request the next frame. setSearching switches the mode and resets the angle. Down, move and
 * up touches are consumed, so the view reacts to no taps.
 */
package com.normedex.sdk.ui.aid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.android.OpenMtaSDK.R;

public class SearchDevicesView extends BaseView
{
	/**
	 * Decoded once from drawables in loadBitmaps; onDraw assumes all three are non-null.
	 */
	public Bitmap backgroundBitmap, radarBitmap, searchIconBitmap;
	public float rotationAngle = 0f;
	public boolean searching = false;

	public SearchDevicesView(Context context)
	{
		super(context);
		loadBitmaps();
	}

	public SearchDevicesView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		loadBitmaps();
	}

	public SearchDevicesView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		loadBitmaps();
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// 背景图
		canvas.drawBitmap(backgroundBitmap, getWidth() / 2 - backgroundBitmap.getWidth() / 2, getHeight() / 2 - backgroundBitmap.getHeight() / 2, null);
		if (searching)
		{
			// The icon fills the square to the left of and below the centre, with its top-right
			// corner on the centre. For a 200×200 view and a 40×40 icon, the square is
			// (60,100)–(100,140).
			final Rect dstRect = new Rect(//
					getWidth() / 2 - searchIconBitmap.getWidth(), //
					getHeight() / 2, //
					getWidth() / 2,//
					getHeight() / 2 + searchIconBitmap.getHeight());
			// The canvas is not restored after this rotation, so the radar bitmap drawn below
			// turns with the icon.
			canvas.rotate(rotationAngle, getWidth() / 2, getHeight() / 2);
			canvas.drawBitmap(searchIconBitmap, null, dstRect, null);
			rotationAngle += 3;
		}
		else
		{
			canvas.drawBitmap(searchIconBitmap, getWidth() / 2 - searchIconBitmap.getWidth(), getHeight() / 2, null);
		}
		canvas.drawBitmap(radarBitmap, getWidth() / 2 - radarBitmap.getWidth() / 2, getHeight() / 2 - radarBitmap.getHeight() / 2, null);
		if (searching)
		{
			// Invalidating from inside onDraw keeps frames coming only while searching stays true.
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Down, move and up return true without reaching super, so no click or long-press handling
		// runs.
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}

	public void setSearching(boolean searching)
	{
		this.searching = searching;
		// Resetting the angle makes every search start from the icon's unrotated position.
		this.rotationAngle = 0f;
		invalidate();
	}

	public final void loadBitmaps()
	{
		// The null checks mean that only the first call decodes each bitmap.
		if (backgroundBitmap == null)
		{
			backgroundBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.xmta_gplus_search_bg));
		}
		if (radarBitmap == null)
		{
			radarBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.xmta_bg_radar_begin_clicked));
		}
		if (searchIconBitmap == null)
		{
			searchIconBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.xmta_gplus_search_args));
		}
	}

}
