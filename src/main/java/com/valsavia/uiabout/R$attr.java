/*
 * Ids of three color attributes; the same values make up R$styleable.GradientView.
 */
package com.valsavia.uiabout;

public final class R$attr {
	public static final int center_color = 2130968849;
	public static final int end_color = 2130969030;
	public static final int start_color = 2130969594;

	private R$attr() {
	}
}
