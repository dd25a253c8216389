/*
 * Attribute set for GradientView, plus index constants into that array.
 */
package com.valsavia.uiabout;

public final class R$styleable {
	/**
	 * The entries equal R$attr center_color, end_color and start_color, in that order, so indexes
	 * 0 to 2 below read them from a TypedArray obtained with this array.
	 */
	public static final int[] GradientView = { 2130968849, 2130969030, 2130969594 };
	public static final int GradientView_center_color = 0;
	public static final int GradientView_end_color = 1;
	public static final int GradientView_start_color = 2;

	private R$styleable() {
	}
}
