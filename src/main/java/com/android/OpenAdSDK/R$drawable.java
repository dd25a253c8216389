/*
 * Holds a flat table of int constants, one per name, and has no behaviour: no method reads or
 * writes them, and the only constructor is private. Each field is public static final with a
 * literal initializer, so it is a compile-time constant that javac copies into any class that
 * reads it, rather than loading it from this class at run time. The values rise strictly from top
 * to bottom, so every value is distinct and maps back to exactly one name. Nothing in the class
 * checks that a value matches any real resource.
 */
package com.android.OpenAdSDK;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated from
 * outside; every use goes through the static fields.
 */
public final class R$drawable
{
	/**
	 * Never called within the class; declaring it replaces the implicit public constructor, so a
	 * new expression on this type does not compile anywhere else.
	 */
	private R$drawable()
	{
	}

	/**
	 * Because each int is inlined where it is read, changing a number here reaches only code
	 * compiled afterwards, and classes already compiled keep the old number; any renumbering must
	 * be rebuilt together with every reader. Being constant expressions, these fields are also
	 * legal as switch case labels and annotation values.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230927;
	/**
	 * Ordering by value and ordering by name agree across the whole table, compared character by
	 * character, so that underscore sorts before letters. For example, abc_text_cursor_material
	 * comes before abc_textfield_activated_mtrl_alpha, and its value is lower.
	 */
	public static final int abc_action_bar_item_background_material = 2131230928;
	public static final int abc_btn_borderless_material = 2131230929;
	public static final int abc_btn_check_material = 2131230930;
	/**
	 * Values are not always consecutive: 2131230930 above is followed by 2131230932, skipping one
	 * number. No code should work out a neighbour's value by adding one to a field; it should name
	 * the field it wants.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230932;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230933;
	public static final int abc_btn_colored_material = 2131230934;
	public static final int abc_btn_default_mtrl_shape = 2131230935;
	public static final int abc_btn_radio_material = 2131230936;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230938;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230939;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230940;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230941;
	public static final int abc_cab_background_internal_bg = 2131230942;
	public static final int abc_cab_background_top_material = 2131230943;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230944;
	public static final int abc_control_background_material = 2131230945;
	public static final int abc_dialog_material_background = 2131230946;
	public static final int abc_edit_text_material = 2131230947;
	public static final int abc_ic_ab_back_material = 2131230948;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230949;
	public static final int abc_ic_clear_material = 2131230950;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230951;
	public static final int abc_ic_go_search_api_material = 2131230952;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230953;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230954;
	public static final int abc_ic_menu_overflow_material = 2131230955;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230956;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230957;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230958;
	public static final int abc_ic_search_api_material = 2131230959;
	public static final int abc_ic_voice_search_api_material = 2131230960;
	public static final int abc_item_background_holo_dark = 2131230961;
	public static final int abc_item_background_holo_light = 2131230962;
	public static final int abc_list_divider_material = 2131230963;
	public static final int abc_list_divider_mtrl_alpha = 2131230964;
	public static final int abc_list_focused_holo = 2131230965;
	public static final int abc_list_longpressed_holo = 2131230966;
	public static final int abc_list_pressed_holo_dark = 2131230967;
	public static final int abc_list_pressed_holo_light = 2131230968;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230969;
	public static final int abc_list_selector_background_transition_holo_light = 2131230970;
	public static final int abc_list_selector_disabled_holo_dark = 2131230971;
	public static final int abc_list_selector_disabled_holo_light = 2131230972;
	public static final int abc_list_selector_holo_dark = 2131230973;
	public static final int abc_list_selector_holo_light = 2131230974;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230975;
	public static final int abc_popup_background_mtrl_mult = 2131230976;
	public static final int abc_ratingbar_indicator_material = 2131230977;
	public static final int abc_ratingbar_material = 2131230978;
	public static final int abc_ratingbar_small_material = 2131230979;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230980;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230981;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230982;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230983;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230984;
	public static final int abc_seekbar_thumb_material = 2131230985;
	public static final int abc_seekbar_tick_mark_material = 2131230986;
	public static final int abc_seekbar_track_material = 2131230987;
	public static final int abc_spinner_mtrl_am_alpha = 2131230988;
	public static final int abc_spinner_textfield_background_material = 2131230989;
	/**
	 * Another gap: 2131230989 on the line above jumps to 2131230992 here, leaving two numbers
	 * between these neighbours that no field in this class holds.
	 */
	public static final int abc_switch_thumb_material = 2131230992;
	public static final int abc_switch_track_mtrl_alpha = 2131230993;
	public static final int abc_tab_indicator_material = 2131230994;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230995;
	public static final int abc_text_cursor_material = 2131230996;
	/**
	 * Here the step from 2131230996 is four, so three numbers in between belong to no field in
	 * this table.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131231000;
	public static final int abc_textfield_default_mtrl_alpha = 2131231001;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131231002;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131231003;
	public static final int abc_textfield_search_material = 2131231004;
	public static final int abc_vector_test = 2131231005;
	public static final int blue_button_background = 2131231009;
	/**
	 * The step from blue_button_background, 2131231009, to this value is 49, the first large jump
	 * in the table; the names on either side still sort in the same order as their values.
	 */
	public static final int dialog_background = 2131231058;
	public static final int error_center_x = 2131231065;
	public static final int error_circle = 2131231066;
	public static final int gdt_ic_express_pause = 2131231067;
	public static final int gdt_ic_express_play = 2131231068;
	public static final int gray_button_background = 2131231069;
	/**
	 * The step from 2131231069 to 2131231280 is the largest in the table, 211, leaving 210 unused
	 * numbers between gray_button_background and this field. A name that sorts between those two
	 * could take one of them and keep values rising with names.
	 */
	public static final int lanuch_bg = 2131231280;
	public static final int live_loading_anim = 2131231281;
	public static final int live_loading_background = 2131231282;
	/**
	 * From here down to notify_panel_notification_icon_bg, twelve fields run without a gap,
	 * 2131231304 through 2131231315. No free number lies between any two of them, so a name
	 * sorting inside this run cannot keep the value order without renumbering its followers.
	 */
	public static final int notification_action_background = 2131231304;
	public static final int notification_bg = 2131231305;
	public static final int notification_bg_low = 2131231306;
	public static final int notification_bg_low_normal = 2131231307;
	public static final int notification_bg_low_pressed = 2131231308;
	public static final int notification_bg_normal = 2131231309;
	public static final int notification_bg_normal_pressed = 2131231310;
	public static final int notification_icon_background = 2131231311;
	public static final int notification_template_icon_bg = 2131231312;
	public static final int notification_template_icon_low_bg = 2131231313;
	public static final int notification_tile_bg = 2131231314;
	public static final int notify_panel_notification_icon_bg = 2131231315;
	public static final int red_button_background = 2131231483;
	public static final int rv_item_selector = 2131231484;
	public static final int success_bow = 2131231516;
	public static final int success_circle = 2131231517;
	public static final int tooltip_frame_dark = 2131231577;
	public static final int tooltip_frame_light = 2131231578;
	/**
	 * From this field through ttdownloader_icon_yes, eighteen values run without a gap, 2131231579
	 * through 2131231596. Both name prefixes sit in one unbroken block, because tt_ sorts before
	 * ttd when underscore is compared with a letter.
	 */
	public static final int tt_appdownloader_action_bg = 2131231579;
	public static final int tt_appdownloader_action_new_bg = 2131231580;
	public static final int tt_appdownloader_ad_detail_download_progress = 2131231581;
	public static final int tt_appdownloader_detail_download_success_bg = 2131231582;
	public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231583;
	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231584;
	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231585;
	public static final int ttdownloader_bg_appinfo_btn = 2131231586;
	public static final int ttdownloader_bg_appinfo_dialog = 2131231587;
	public static final int ttdownloader_bg_button_blue_corner = 2131231588;
	public static final int ttdownloader_bg_kllk_btn1 = 2131231589;
	public static final int ttdownloader_bg_kllk_btn2 = 2131231590;
	public static final int ttdownloader_bg_transparent = 2131231591;
	public static final int ttdownloader_bg_white_corner = 2131231592;
	public static final int ttdownloader_dash_line = 2131231593;
	public static final int ttdownloader_icon_back_arrow = 2131231594;
	public static final int ttdownloader_icon_download = 2131231595;
	public static final int ttdownloader_icon_yes = 2131231596;
	public static final int utils_toast_bg = 2131231619;
	public static final int warning_circle = 2131231620;
	public static final int warning_sigh = 2131231621;
	/**
	 * From here to the end of the class, seventy-four fields run without a gap, 2131231648 through
	 * 2131231721. They span the xmat, xmta, xpay and xuser prefixes, so no unused number lies
	 * anywhere in this final stretch.
	 */
	public static final int xmat_permission_add = 2131231648;
	public static final int xmat_shape_corner_white_bg = 2131231649;
	public static final int xmta_bg_radar_begin_clicked = 2131231650;
	public static final int xmta_btn_color_primary = 2131231651;
	public static final int xmta_btn_white_sel = 2131231652;
	public static final int xmta_fb_btn_nomal = 2131231653;
	public static final int xmta_fb_ic_arrow = 2131231654;
	public static final int xmta_fb_item_selector = 2131231655;
	public static final int xmta_fb_multi_line = 2131231656;
	public static final int xmta_fb_news_green = 2131231657;
	public static final int xmta_fb_news_kf = 2131231658;
	public static final int xmta_fb_news_notice = 2131231659;
	public static final int xmta_fb_news_user = 2131231660;
	public static final int xmta_fb_news_white = 2131231661;
	public static final int xmta_fb_one_line = 2131231662;
	public static final int xmta_gdt_icon_logo = 2131231663;
	public static final int xmta_gplus_search_args = 2131231664;
	public static final int xmta_gplus_search_bg = 2131231665;
	public static final int xmta_ignore_frame = 2131231666;
	public static final int xmta_list_blockbg_bottom = 2131231667;
	public static final int xmta_list_blockbg_bottom_pressed = 2131231668;
	public static final int xmta_list_blockbg_bottom_selector = 2131231669;
	public static final int xmta_list_blockbg_middle = 2131231670;
	public static final int xmta_list_blockbg_middle_pressed = 2131231671;
	public static final int xmta_list_blockbg_middle_selector = 2131231672;
	public static final int xmta_list_blockbg_normal = 2131231673;
	public static final int xmta_list_blockbg_normal_pressed = 2131231674;
	public static final int xmta_list_blockbg_single_selector = 2131231675;
	public static final int xmta_list_blockbg_top = 2131231676;
	public static final int xmta_list_blockbg_top_pressed = 2131231677;
	public static final int xmta_list_blockbg_top_selector = 2131231678;
	public static final int xmta_list_line = 2131231679;
	public static final int xmta_nc_oncrash_error_image = 2131231680;
	public static final int xmta_radio_small_btn_sel = 2131231681;
	public static final int xmta_ss_clear_normal = 2131231682;
	public static final int xmta_ss_clear_pressed = 2131231683;
	public static final int xmta_ss_clear_selector = 2131231684;
	public static final int xmta_toast_bg = 2131231685;
	public static final int xmta_version_limit_inform_image = 2131231686;
	public static final int xpay_pay_bg_button_pay = 2131231687;
	public static final int xpay_pay_bg_vip_group = 2131231688;
	public static final int xpay_pay_bg_vip_group_press = 2131231689;
	public static final int xpay_pay_bg_white2gray = 2131231690;
	public static final int xpay_pay_btn_red_sel = 2131231691;
	public static final int xpay_pay_dash_line_normal = 2131231692;
	public static final int xpay_pay_dash_line_press = 2131231693;
	public static final int xpay_pay_ic_checked = 2131231694;
	public static final int xpay_pay_ic_fukuang = 2131231695;
	public static final int xpay_pay_ic_phone = 2131231696;
	public static final int xpay_pay_ic_unchecked = 2131231697;
	public static final int xpay_pay_ic_voice = 2131231698;
	public static final int xpay_pay_ic_weixin = 2131231699;
	public static final int xpay_pay_ic_zhifubao = 2131231700;
	public static final int xpay_pay_icon_vip = 2131231701;
	public static final int xpay_pay_redpkg_head = 2131231702;
	public static final int xuser_account_icon_code = 2131231703;
	public static final int xuser_account_icon_exit = 2131231704;
	public static final int xuser_account_icon_help = 2131231705;
	public static final int xuser_account_icon_logout = 2131231706;
	public static final int xuser_account_icon_password = 2131231707;
	public static final int xuser_account_icon_pwd = 2131231708;
	public static final int xuser_account_icon_user = 2131231709;
	public static final int xuser_arrow = 2131231710;
	public static final int xuser_btn_corner_normal = 2131231711;
	public static final int xuser_btn_corner_press = 2131231712;
	public static final int xuser_btn_kuang = 2131231713;
	public static final int xuser_btn_normal = 2131231714;
	public static final int xuser_btn_press = 2131231715;
	public static final int xuser_dialog_corner_bg = 2131231716;
	public static final int xuser_et_bg = 2131231717;
	public static final int xuser_icon_right = 2131231718;
	public static final int xuser_icon_user = 2131231719;
	public static final int xuser_my_btn = 2131231720;
	/**
	 * The last and highest value in the table. A field whose name sorts after this one would need
	 * a value above 2131231721 to keep values rising with names, and no later field exists to
	 * collide with such a value.
	 */
	public static final int xuser_my_btn_corner = 2131231721;
}
