/*
 * Lays out a list of keyword strings as randomly coloured, single-line TextViews scattered over a
 * FrameLayout, and animates each one into place. Whenever a global layout finds a new size,
 * onGlobalLayout records it and calls layoutKeywords. That call only runs while needsLayout is set
 * and there is at least one keyword, and it clears the flag, so each request gives one layout.
 * layoutKeywords gives every word a distinct grid slot, splits the words into those above and
 * below the vertical centre, and passes each half to placeViews, which pulls distant words inward,
 * adds them and starts createAnimationSet. Each word view's tag is an int[4]: left, top, text
 * width, and vertical distance from the centre.
 */
package com.normedex.sdk.ui.aid;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Random;
import java.util.Vector;

// 标签云
public class KeywordsView extends FrameLayout implements
		ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Values for animationType as tested in createAnimationSet; any other value yields a set with
	 * no animations in it, carrying only the duration.
	 */
	private static final int ANIMATION_FOCUS_IN = 1;
	private static final int ANIMATION_FOCUS_OUT = 2;
	private static final int ANIMATION_IN = 3;
	private static final int ANIMATION_OUT = 4;

	/**
	 * One entry is picked at random for each word; 0xff00ffff appears twice, so it is drawn twice
	 * as often.
	 */
	public final int[] colors = { 0xffff0000, 0xff00ff00, 0xff00ffff,
			0xff0000ff, 0xff00ffff, 0xffffff00, 0xffff00ff, 0xff000000,
			0xff444444, 0xff888888, 0xffffffff, };

	/**
	 * The last size seen by onGlobalLayout; both start at 0, so layoutKeywords refuses to run
	 * before the first real layout.
	 */
	public int viewWidth;
	public int viewHeight;
	public Random random;
	public Vector<String> keywords;
	/**
	 * These animations are static, so every instance shares them, and each constructor's
	 * initDefaults call replaces them for all existing views.
	 */
	public static AlphaAnimation fadeInAnimation;
	public static AlphaAnimation fadeOutAnimation;
	public static ScaleAnimation scaleUpAnimation;
	public static ScaleAnimation scaleDownAnimation;
	public static ScaleAnimation scaleOutAnimation;
	public static ScaleAnimation scaleInAnimation;
	public static Interpolator interpolator;
	public long duration;
	/**
	 * The caller sets this to true after filling keywords; layoutKeywords resets it to false once
	 * it starts a layout.
	 */
	public boolean needsLayout;
	public int animationType;
	public OnClickListener clickListener;

	public KeywordsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDefaults();
	}

	public KeywordsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaults();

	}

	public KeywordsView(Context context) {
		super(context);
		initDefaults();
	}

	public long getDuration() {
		return duration;
	}

	public Vector<String> getKeywords() {
		return keywords;
	}

	@Override
	public void onGlobalLayout() {
		final int w = getWidth();
		final int h = getHeight();
		if (viewWidth != w || viewHeight != h) {
			viewWidth = w;
			viewHeight = h;
			layoutKeywords();
		}
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		this.clickListener = l;
	}

	// 放置子View
	public final void placeViews(LinkedList<TextView> views, int refX, int refY,
			int maxDistance) {
		// The views are processed nearest to the centre first. Each view looks back for the
		// closest earlier view on the same side whose horizontal range overlaps its own; that gap
		// becomes its offset, or 0 if the gap is within maxDistance. An offset above maxDistance
		// moves the view toward the centre by at least half the excess. With offset 150,
		// maxDistance 60 and top 250 above refY 100, diff is 90 and the shift is 45 to 89, so the
		// top becomes 161 to 205.
		final int count = views.size();
		// 按照距离排序
		sortByOffset(views, count);
		// 依次放置
		for (int i = 0; i < count; i++) {
			// 依次处理
			TextView current = views.get(i);
			int[] tag = (int[]) current.getTag();
			// 获得距离
			int yOffset = tag[1] - refY;
			int offset = Math.abs(yOffset);
			boolean hasParent = false;
			for (int j = i - 1; j >= 0 && !hasParent; j--) {
				TextView prev = views.get(j);
				int[] prevTag = (int[]) prev.getTag();
				// 如果前面的View跟这次的View有重叠
				int prevAreaLeft = prevTag[0];
				int prevAreaRight = prevAreaLeft + prevTag[2];
				// A positive product means both views lie on the same side of the centre row,
				// which also rules out yOffset being 0 when the shift divides by it.
				if ((prevTag[1] - refY) * yOffset > 0
						&& rangesOverlap(prevAreaLeft, prevAreaRight, tag[0],
								tag[0] + tag[2])) {
					// 计算两者的offset距离
					int newOffset = Math.abs(tag[1] - prevTag[1]);
					// 如果两者之间的【距离】大于【最大距离】
					if (newOffset > maxDistance) {
						offset = newOffset;
					} else if (offset > 0) {
						// 否则距离过近，偏移归零
						offset = 0;
					}
					hasParent = true;
				}
			}
			if (offset > maxDistance) {
				// 距离大于最大距离时，朝中点方向随机收近，并重新排序
				int diff = offset - maxDistance;
				int shift = Math.max(random.nextInt(diff), diff >> 1);
				final int newOffset = shift * yOffset / Math.abs(yOffset);
				tag[1] -= newOffset;
				tag[3] = Math.abs(tag[1] - refY);
				// tag[3] of the current view just changed, so the first i+1 entries are re-sorted;
				// the later views, not yet placed, keep their order.
				sortByOffset(views, i + 1);
			}
			// 添加到布局并启动动画
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// With TOP|LEFT gravity, the margins act as absolute x and y positions inside the
			// frame.
			lp.gravity = Gravity.TOP | Gravity.LEFT;
			lp.leftMargin = tag[0];
			lp.topMargin = tag[1];
			addView(current, lp);
			current.startAnimation(createAnimationSet(tag, refX, refY,
					animationType));
		}
	}

	/**
	 * End points are inclusive, so ranges that only touch, such as 0–10 and 10–20, count as
	 * overlapping.
	 */
	public final boolean rangesOverlap(int srcStart, int srcEnd, int destStart,
			int destEnd) {
		return (destStart >= srcStart && destStart <= srcEnd)
				|| (destEnd >= srcStart && destEnd <= srcEnd)
				|| (srcStart >= destStart && srcStart <= destEnd)
				|| (srcEnd >= destStart && srcEnd <= destEnd);
	}

	// 挑选一个偏移位置
	public final int[] pickOffset(Random random, LinkedList<Integer> offsetsX,
			LinkedList<Integer> offsetsY, int maxDistance) {
		// A random element is removed from each list, so every x and y slot is used only once;
		// both lists must still be non-empty.
		int[] tag = new int[4];
		Integer intVal = offsetsX.remove(random.nextInt(offsetsX.size()));
		tag[0] = intVal.intValue();
		intVal = offsetsY.remove(random.nextInt(offsetsY.size()));
		tag[1] = intVal.intValue();
		return tag;
	}

	public final boolean layoutKeywords() {
		if (viewWidth <= 0 || viewHeight <= 0 || keywords == null
				|| keywords.size() <= 0 || !needsLayout)
			return false;
		else
			needsLayout = false;
		System.currentTimeMillis();
		// 中点
		final int refX = viewWidth >> 1;
		final int refY = viewHeight >> 1;
		// 数量
		final int count = keywords.size();
		// 平均间距
		final int maxDistance = viewWidth / count;
		// With count words, the columns are viewWidth/count apart and the rows viewHeight/count
		// apart. For 600×900 and 5 words, x slots are 0,120,240,360,480 and y slots are
		// 45,225,405,585,765 (a quarter row down), with refY 450.
		final int maxYDistance = viewHeight / count;
		// 初始化偏移位置
		LinkedList<Integer> offsetsX = new LinkedList<Integer>();
		LinkedList<Integer> offsetsY = new LinkedList<Integer>();
		for (int i = 0; i < count; i++) {
			offsetsX.add(Integer.valueOf(i * maxDistance));
			offsetsY.add(Integer.valueOf(i * maxYDistance + (maxYDistance >> 2)));
		}
		LinkedList<TextView> above = new LinkedList<TextView>();
		LinkedList<TextView> below = new LinkedList<TextView>();
		for (int i = 0; i < count; i++) {
			final String word = keywords.get(i);
			final int color = colors[random.nextInt(colors.length)];
			// 挑选一个偏移量
			int[] tag = pickOffset(random, offsetsX, offsetsY, maxDistance);
			TextView wordView = new TextView(getContext());
			wordView.setOnClickListener(clickListener);
			wordView.setText(word);
			wordView.setTextColor(color);
			wordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			wordView.setShadowLayer(1, 1, 1, 0xff696969); // 正常文字下面的阴影
			wordView.setGravity(Gravity.CENTER);
			wordView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
			wordView.setSingleLine(true);
			wordView.setEms(10);
			int width = (int) Math.ceil(wordView.getPaint().measureText(
					word));
			tag[2] = width;
			// A word that would extend past the width minus half a column, or that sits at x 0,
			// gets a random x instead. For width 600, a word 200 wide and a column of 120, x 480
			// gives 680 > 540, so x becomes 5 to 399. abs keeps the bound positive when the word
			// is wider than the view.
			if (tag[0] + width > viewWidth - (maxDistance >> 1)) {
				tag[0] = random.nextInt(Math.abs(viewWidth - width - 5)) + 5;
			} else if (tag[0] == 0) {
				tag[0] = random.nextInt(Math.abs(viewWidth - width - 10)) + 10;
			}
			tag[3] = Math.abs(tag[1] - refY);
			wordView.setTag(tag);
			// A top exactly on the centre row goes to the upper group.
			if (tag[1] > refY) {
				below.add(wordView);
			} else
				above.add(wordView);
		}
		// The two halves are placed in separate passes, so all upper words are added as children
		// before any lower word.
		placeViews(above, refX, refY, maxYDistance);
		placeViews(below, refX, refY, maxDistance);
		return true;
	}

	public final void initDefaults() {
		duration = 800;
		random = new Random();
		// Registering here lets the first global layout supply the size that layoutKeywords needs.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
		keywords = new Vector<String>(15);
		interpolator = AnimationUtils.loadInterpolator(getContext(),
				android.R.anim.decelerate_interpolator);
		fadeInAnimation = new AlphaAnimation(0, 1);
		fadeOutAnimation = new AlphaAnimation(1, 0);
		scaleDownAnimation = new ScaleAnimation(2f, 1f, 2f, 1f);
		scaleUpAnimation = new ScaleAnimation(1f, 2f, 1f, 2f);
		scaleInAnimation = new ScaleAnimation(0f, 1f, 0f, 1f);
		scaleOutAnimation = new ScaleAnimation(1f, 0f, 1f, 0f);
	}

	/**
	 * The FOCUS variants slide from twice the offset between the word's centre and the view's
	 * centre while scaling between 1x and 2x. For left 100, width 80 and refX 300, the x offset is
	 * −160, so the slide starts at −320. The IN and OUT variants move between the view's centre
	 * point and the word's top-left corner while scaling from or to 0.
	 */
	public final AnimationSet createAnimationSet(int[] tag, int refX, int refY,
			int animationType) {
		AnimationSet animSet = new AnimationSet(true);
		animSet.setInterpolator(interpolator);
		if (animationType == ANIMATION_FOCUS_IN) {
			animSet.addAnimation(fadeInAnimation);
			animSet.addAnimation(scaleDownAnimation);
			animSet.addAnimation(new TranslateAnimation((tag[0] + (tag[2] >> 1) - refX) << 1,
					0, (tag[1] - refY) << 1, 0));
		} else if (animationType == ANIMATION_FOCUS_OUT) {
			animSet.addAnimation(fadeOutAnimation);
			animSet.addAnimation(scaleUpAnimation);
			animSet.addAnimation(new TranslateAnimation(0,
					(tag[0] + (tag[2] >> 1) - refX) << 1, 0, (tag[1] - refY) << 1));
		} else if (animationType == ANIMATION_IN) {
			animSet.addAnimation(fadeInAnimation);
			animSet.addAnimation(scaleInAnimation);
			animSet.addAnimation(new TranslateAnimation(refX - tag[0], 0, refY - tag[1], 0));
		} else if (animationType == ANIMATION_OUT) {
			animSet.addAnimation(fadeOutAnimation);
			animSet.addAnimation(scaleOutAnimation);
			animSet.addAnimation(new TranslateAnimation(0, refX - tag[0], 0, refY - tag[1]));
		}
		animSet.setDuration(duration);
		// Fill-before applies the first frame at once, so a word never shows at its final spot
		// before the animation starts.
		animSet.setFillBefore(true);
		return animSet;
	}

	/**
	 * Exchange sort of only the first count entries by tag[3], ascending; entries past count are
	 * left untouched.
	 */
	public final void sortByOffset(LinkedList<TextView> views, int count) {
		for (int i = 0; i < count; i++) {
			for (int j = i + 1; j < count; j++) {
				int[] laterTag = (int[]) views.get(j).getTag();
				int[] earlierTag = (int[]) views.get(i).getTag();
				if (laterTag[3] < earlierTag[3]) {
					TextView temp = views.get(i);
					views.set(i, views.get(j));
					views.set(j, temp);
				}
			}
		}
	}
}
