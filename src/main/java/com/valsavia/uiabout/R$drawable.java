/*
 * Integer ids of drawable resources. They fall into plain shape_ entries named by a color and a
 * suffix, shape_ripple_ variants, a few placeholder images, and a group of svg_ icons.
 */
package com.valsavia.uiabout;

public final class R$drawable {
	public static final int ic_launcher = 2131231072;
	public static final int picture_image_placeholder = 2131231372;
	/**
	 * Each color variant is its own resource id, so picking a color means picking a different
	 * constant rather than passing a color value.
	 */
	public static final int shape_blue_25 = 2131231491;
	public static final int shape_blue_dark_25 = 2131231492;
	public static final int shape_brown_25 = 2131231493;
	public static final int shape_gray_25 = 2131231495;
	public static final int shape_green_25 = 2131231496;
	public static final int shape_green_dark_25 = 2131231497;
	public static final int shape_light_25 = 2131231498;
	public static final int shape_light_5 = 2131231499;
	public static final int shape_orange_25 = 2131231500;
	public static final int shape_pink_25 = 2131231501;
	public static final int shape_purple_25 = 2131231502;
	public static final int shape_purple_dark_25 = 2131231503;
	public static final int shape_red_25 = 2131231504;
	/**
	 * The ripple variants are distinct ids from the plain shapes with similar names, so switching
	 * between them means choosing the other constant.
	 */
	public static final int shape_ripple_oval_stroke_blue = 2131231505;
	public static final int shape_ripple_white = 2131231506;
	public static final int shape_ripple_white_25 = 2131231507;
	public static final int shape_ripple_white_25_bottom = 2131231508;
	public static final int shape_ripple_white_25_top = 2131231509;
	public static final int shape_ripple_white_35 = 2131231510;
	public static final int shape_ripple_white_5 = 2131231511;
	public static final int shape_white_25 = 2131231512;
	public static final int shape_white_25_top = 2131231513;
	public static final int shape_yellow_25 = 2131231514;
	/**
	 * Drawable ids like these are what the grid adapters pass to ContextCompat.getDrawable through
	 * MenuEntity.getIcon(), so any icon value stored in a menu entry must be one of them.
	 */
	public static final int svg_arrow_right = 2131231519;
	public static final int svg_empty = 2131231529;
	public static final int svg_grzx = 2131231540;
	public static final int svg_gxqd = 2131231541;
	public static final int svg_jcgx = 2131231546;
	public static final int svg_jqm = 2131231547;
	public static final int svg_pic_load_fail = 2131231553;
	public static final int svg_qq = 2131231554;
	public static final int svg_service = 2131231559;
	public static final int svg_sjqd = 2131231563;
	public static final int svg_skin = 2131231564;
	public static final int svg_wechat = 2131231570;
	public static final int svg_yanjing = 2131231571;
	public static final int svg_yhxy = 2131231572;
	public static final int svg_yjfk = 2131231573;
	public static final int svg_yszc = 2131231574;
	public static final int svg_yxfk = 2131231575;

	/**
	 * Private constructor, since only the static ids are used.
	 */
	private R$drawable() {
	}
}
