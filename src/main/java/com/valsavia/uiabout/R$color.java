/*
 * Integer ids of color resources, kept as named constants so code can refer to each color by name
 * rather than by number.
 */
package com.valsavia.uiabout;

public final class R$color {
	public static final int color_colorful_1 = 2131099816;
	public static final int color_colorful_2 = 2131099817;
	public static final int color_colorful_3 = 2131099818;

	public static final int color_text_color = 2131099872;
	public static final int primary = 2131100219;
	public static final int ui2_icon_bg_color = 2131100365;
	public static final int ui2_service_bar_color = 2131100366;
	public static final int ui2_service_txt_color = 2131100367;
	public static final int ui5_icon_bg_color = 2131100368;
	public static final int ui5_icon_bg_stroke_color = 2131100369;

	/**
	 * Private constructor, since the class only carries static ids and no instance is needed.
	 */
	private R$color() {
	}
}
