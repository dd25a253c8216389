/*
 * Integer ids of views declared in the module's layouts. The adapters' view holders look up four
 * of them by id: iv_icon, tv_name, v_split and text_view.
 */
package com.valsavia.uiabout;

public final class R$id {
	/**
	 * The cl_, iv_ and tv_ entries come in groups that share suffixes, and each id names one view
	 * in a layout.
	 */
	public static final int cl_grzx = 2131296469;
	public static final int cl_gxqd = 2131296470;
	public static final int cl_jcgx = 2131296473;
	public static final int cl_jqm = 2131296474;
	public static final int cl_kfqq = 2131296475;
	public static final int cl_kfwx = 2131296476;
	public static final int cl_middle = 2131296478;
	public static final int cl_service = 2131296489;
	public static final int cl_sjqd = 2131296491;
	public static final int cl_top = 2131296494;
	public static final int cl_yhxy = 2131296497;
	public static final int cl_yjfk = 2131296498;
	public static final int cl_yszc = 2131296499;
	public static final int cl_yxfk = 2131296500;
	public static final int cl_zbms = 2131296501;
	public static final int container = 2131296510;
	public static final int fb_skin = 2131296585;
	public static final int iv_grzx = 2131296703;
	public static final int iv_gxqd = 2131296704;
	/**
	 * Both grid adapters' view holders look this id up, so both grid item layouts need a view with
	 * it. Otherwise findViewById returns null and setting the icon fails during binding.
	 */
	public static final int iv_icon = 2131296707;
	public static final int iv_jcgx = 2131296708;
	public static final int iv_jiqima = 2131296709;
	public static final int iv_qq = 2131296721;
	public static final int iv_service = 2131296726;
	public static final int iv_sjqd = 2131296729;
	public static final int iv_wechat = 2131296737;
	public static final int iv_yhxy = 2131296738;
	public static final int iv_yjfk = 2131296739;
	public static final int iv_yszc = 2131296740;
	public static final int iv_yxfk = 2131296741;
	public static final int iv_zbms = 2131296742;
	public static final int line_3 = 2131296765;
	public static final int ll_middle = 2131296790;
	public static final int recyclerView = 2131296948;
	public static final int scrollView = 2131296994;
	/**
	 * TextAdapter's holder reads this id from item_txt to show each string.
	 */
	public static final int text_view = 2131297104;
	public static final int tv_beianhao = 2131297189;
	public static final int tv_cancel = 2131297192;
	public static final int tv_grzx = 2131297209;
	public static final int tv_jcgx = 2131297215;
	public static final int tv_kfqq = 2131297216;
	public static final int tv_kfwx = 2131297217;
	/**
	 * Both grid holders read this id for the item label, so it carries the same requirement as
	 * iv_icon.
	 */
	public static final int tv_name = 2131297229;
	public static final int tv_version = 2131298826;
	public static final int tv_zbms = 2131298832;
	public static final int v_colorful = 2131298858;
	public static final int v_gradient = 2131298859;
	public static final int v_image = 2131298860;
	public static final int v_middle = 2131298861;
	public static final int v_place = 2131298862;
	/**
	 * Only GridMenuFourAdapter reads this id, so only item_gride_menu_four must contain it. That
	 * adapter then toggles the view's visibility on every bind.
	 */
	public static final int v_split = 2131298863;

	/**
	 * Private constructor, since only the static ids are used.
	 */
	private R$id() {
	}
}
