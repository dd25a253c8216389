/*
 * Maps string resource names to the int IDs under which the app's packaged string table stores
 * each entry, so code can fetch the text or value through Android's Resources.getString(int) or
 * Context.getString(int). There are no methods and no mutable state: every field is a public
 * static final int, and the private constructor keeps the class from being instantiated. An ID has
 * meaning only against the resource table built with it. A number missing from that table makes
 * getString throw Resources.NotFoundException, and a wrong but present number quietly returns
 * another entry's text.
 */
package com.android.OpenMtaSDK;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * After a number here changes, those callers must be rebuilt or they keep using the old value.
 * Because the fields are plain ints, they can serve as switch case labels, but the type system
 * does not tie them to strings, so any int parameter will accept one.
 */
public final class R$string {

	public static final int main_activity       = 2131820980;
	public static final int xuser_vip           = 2131821330;
	public static final int xmb_app_id          = 2131821225;
	public static final int preload_xmb_config  = 2131821122;
	/**
	 * Within a name group the numbers follow the names' alphabetical order rather than their order
	 * in this file. jsk_sign (2131820976) sorts just before jsk_sign_debug (2131820977) because
	 * the first name is a prefix of the second.
	 */
	public static final int jsk_sign            = 2131820976;
	public static final int jsk_sign_debug      = 2131820977;
	public static final int pkg_sign            = 2131821121;
	public static final int xuser_connect_fail  = 2131821249;
	public static final int xuser_register_fail = 2131821320;
	/**
	 * The value sits on the next line only for layout. The declaration is still one constant,
	 * 2131821319, and the same holds for every split declaration below.
	 */
	public static final int xuser_register_def_title
			                                    = 2131821319;
	public static final int xuser_register_btn_text
			                                    = 2131821318;
	public static final int user_agreement_title
			                                    = 2131821210;
	public static final int user_agreement_url  = 2131821211;
	public static final int vip_config_url      = 2131821217;
	public static final int alipay_app_id
			                                    = 2131820603;
	public static final int weixin_appid        = 2131821218;
	public static final int weixinpay_sys_key
			                                    = 2131821219;

	public static final int test_qq_id          = 2131821150;

	/**
	 * The update_psk group shows the sorted numbering: def_title 2131821325, fail 2131821326,
	 * suc_okbtn_text 2131821327, suc_title 2131821328 and success 2131821329. The file lists them
	 * out of that order, which has no effect on lookups.
	 */
	public static final int xuser_update_psk_suc_title
			                                    = 2131821328;
	public static final int xuser_update_psk_fail
			                                    = 2131821326;
	public static final int xuser_update_psk_def_title
			                                    = 2131821325;
	public static final int xuser_update_psk_success
			                                    = 2131821329;
	public static final int xuser_register_and_bind_btn_text
			                                    = 2131821316;
	public static final int xuser_register_and_bind_success
			                                    = 2131821317;
	/**
	 * This name is upper case, and in character-code order capitals sort before lower-case
	 * letters. Its value, 2131820545, therefore sits just above the upper-case field at the end of
	 * the class and just below ab_right_info (2131820546).
	 */
	public static final int LOADING             = 2131820545;

	public static final int xuser_login_fail    = 2131821267;
	public static final int xuser_login_def_title
			                                    = 2131821266;
	/**
	 * Names spelled xuser_regiester_ and names spelled xuser_register_ are separate identifiers
	 * and must be written exactly as declared. The regiester ones come first in the numbering
	 * (2131821309 to 2131821315) because 'e' sorts before 's' at the point where the spellings
	 * differ.
	 */
	public static final int xuser_regiester_get_code_fail
			                                    = 2131821310;
	public static final int xuser_destroy_success
			                                    = 2131821256;
	public static final int xuser_destroy_fail  = 2131821253;
	public static final int xuser_regiester_error_code
			                                    = 2131821309;
	public static final int xuser_register_success
			                                    = 2131821323;
	public static final int xuser_destroy_def_title
			                                    = 2131821252;
	public static final int xuser_login_success = 2131821272;
	public static final int xuser_mine_expiry_date
			                                    = 2131821278;
	public static final int xuser_mine_lifelong = 2131821284;
	public static final int xuser_mine_expired  = 2131821277;
	public static final int xuser_register_suc_title
			                                    = 2131821322;
	public static final int xuser_register_suc_okbtn_text
			                                    = 2131821321;
	public static final int xuser_mine_def_title
			                                    = 2131821276;
	/**
	 * A name that extends another sorts right after it: get_code_frequently is 2131821311 and
	 * get_code_frequently_title is 2131821312.
	 */
	public static final int xuser_regiester_get_code_frequently
			                                    = 2131821311;
	public static final int xuser_update_psk_suc_okbtn_text
			                                    = 2131821327;
	public static final int xuser_regiester_get_code_frequently_title
			                                    = 2131821312;
	public static final int xuser_retry_btn_text
			                                    = 2131821324;
	public static final int xuser_cancel_btn_text
			                                    = 2131821247;
	/**
	 * xuser_ok_btn_text (2131821308) falls between xuser_mine_year (2131821307) and
	 * xuser_regiester_error_code (2131821309), in line with the names' sorted order.
	 */
	public static final int xuser_ok_btn_text   = 2131821308;
	public static final int xuser_know_btn_text = 2131821265;
	public static final int xuser_error_network_title
			                                    = 2131821259;
	public static final int xuser_error_network_msg
			                                    = 2131821258;
	public static final int xuser_close_btn_text
			                                    = 2131821248;
	public static final int xuser_error_account = 2131821257;
	public static final int xuser_error_psk     = 2131821262;
	public static final int xuser_error_psk2    = 2131821263;
	public static final int xuser_error_user_name
			                                    = 2131821264;
	public static final int xuser_error_phone   = 2131821261;
	public static final int xuser_error_old_psk = 2131821260;
	public static final int xuser_destroy_sign_tip
			                                    = 2131821255;
	public static final int xuser_destroy_illegal_utf8_tip
			                                    = 2131821254;
	public static final int xuser_destroy_agreement_title
			                                    = 2131821251;
	public static final int xuser_destroy_agreement_tip
			                                    = 2131821250;
	public static final int xuser_regiester_sign_tip
			                                    = 2131821313;
	public static final int xuser_login_sign_tip
			                                    = 2131821271;
	public static final int xuser_bind_tip_title
			                                    = 2131821242;
	/**
	 * The bind_tip group numbers its names alphabetically: cannel 2131821238, def_title
	 * 2131821239, msg 2131821240, ok 2131821241, title 2131821242. Here msg is declared before ok
	 * but gets a lower number only because of its name.
	 */
	public static final int xuser_bind_tip_msg  = 2131821240;
	public static final int xuser_bind_tip_ok   = 2131821241;
	public static final int xuser_bind_tip_cannel
			                                    = 2131821238;
	public static final int xuser_bind_tip_def_title
			                                    = 2131821239;
	public static final int xuser_buy_vip_tip_title
			                                    = 2131821246;
	public static final int xuser_buy_vip_tip_msg
			                                    = 2131821244;
	public static final int xuser_buy_vip_tip_ok
			                                    = 2131821245;
	public static final int xuser_buy_vip_tip_cannel
			                                    = 2131821243;
	/**
	 * The login_fail entries run from 2131821285 to 2131821292. The plain msg and title
	 * (2131821287 and 2131821288) sit between the crowded_offline pair and the ttl_timeout pair,
	 * because "crowded" < "msg" < "title" < "ttl" < "vindicate".
	 */
	public static final int xuser_mine_login_fail_crowded_offline_title
			                                    = 2131821286;
	public static final int xuser_mine_login_fail_crowded_offline_msg
			                                    = 2131821285;
	public static final int xuser_mine_login_fail_ttl_timeout_title
			                                    = 2131821290;
	public static final int xuser_mine_login_fail_ttl_timeout_msg
			                                    = 2131821289;
	public static final int xuser_mine_login_fail_vindicate_title
			                                    = 2131821292;
	public static final int xuser_mine_login_fail_vindicate_msg
			                                    = 2131821291;
	public static final int xuser_mine_login_fail_title
			                                    = 2131821288;
	public static final int xuser_mine_login_fail_msg
			                                    = 2131821287;
	public static final int xuser_mine_network_fail_tip
			                                    = 2131821294;
	/**
	 * In this group "quarter" (2131821304) sorts before "query_vip_fail_title" (2131821305)
	 * because 'a' comes before 'e'. A similar name therefore does not guarantee a nearby number.
	 */
	public static final int xuser_mine_psk_logoff_title
			                                    = 2131821303;
	public static final int xuser_mine_psk_logoff_msg
			                                    = 2131821302;
	public static final int xuser_logoff_success_tip
			                                    = 2131821273;
	public static final int xuser_mine_no_login_tip_title
			                                    = 2131821298;
	public static final int xuser_mine_no_login_tip_msg
			                                    = 2131821296;
	public static final int xuser_mine_no_login_tip_ok
			                                    = 2131821297;
	public static final int xuser_mine_no_login_tip_cannel
			                                    = 2131821295;
	public static final int xuser_mine_query_vip_fail_title
			                                    = 2131821305;
	public static final int xuser_mine_order_info_title_vip
			                                    = 2131821301;
	public static final int xuser_mine_order_info_title_normal
			                                    = 2131821300;
	public static final int xuser_mine_check_order_info_title_normal
			                                    = 2131821275;
	public static final int xuser_mine_item_bug_vip_title
			                                    = 2131821279;
	public static final int xuser_mine_item_order_details_title
			                                    = 2131821282;
	public static final int xuser_mine_item_update_psk_title
			                                    = 2131821283;
	public static final int xuser_mine_item_logoff_title
			                                    = 2131821281;
	public static final int xuser_mine_item_destroy_title
			                                    = 2131821280;

	/**
	 * The version_limit entries occupy 2131821212 to 2131821216 in alphabetical order: app_code,
	 * check_update, close_app, contact_us, error_occurred_explanation. The file declares them in a
	 * different order.
	 */
	public static final int version_limit_close_app
			                                    = 2131821214;
	public static final int version_limit_check_update
			                                    = 2131821213;
	public static final int version_limit_contact_us
			                                    = 2131821215;
	public static final int version_limit_error_occurred_explanation
			                                    = 2131821216;
	public static final int version_limit_app_code
			                                    = 2131821212;

	/**
	 * ab_right_info (2131820546) follows the two upper-case names and comes before every abc_
	 * name, since "ab_" sorts ahead of "abc" ('_' < 'c').
	 */
	public static final int ab_right_info       = 2131820546;
	public static final int um_key              = 2131821209;
	public static final int um_channel          = 2131821208;
	public static final int sms_config_key      = 2131821130;
	public static final int privacy_policy_title
			                                    = 2131821123;
	public static final int privacy_policy_url  = 2131821124;

	/**
	 * xmb_key (2131821226) comes right after xmb_app_id (2131821225), and the xmta_assets names
	 * continue from 2131821227 to 2131821230.
	 */
	public static final int xmb_key             = 2131821226;
	public static final int xmta_assets_html_file_name
			                                    = 2131821227;
	public static final int xmta_assets_html_file_name_privacy_policy
			                                    = 2131821228;
	public static final int xmta_assets_html_file_name_user_agreement
			                                    = 2131821229;
	public static final int xmta_assets_html_file_name_user_destroy_agreement
			                                    = 2131821230;
	public static final int multiple_app_name   = 2131821036;

	/**
	 * The agentweb entries run from camera (2131820575) to trickter (2131820601).
	 * current_downloaded_length is 2131820580 and current_downloading_progress is 2131820581, the
	 * reverse of their order in this file, because "downloade" sorts before "downloadi".
	 */
	public static final int agentweb_max_file_length_limit
			                                    = 2131820592;
	public static final int agentweb_file_download
			                                    = 2131820587;
	public static final int agentweb_continue   = 2131820579;
	public static final int agentweb_coming_soon_download
			                                    = 2131820578;
	public static final int agentweb_click_open = 2131820577;
	public static final int agentweb_cancel     = 2131820576;
	public static final int agentweb_current_downloading_progress
			                                    = 2131820581;
	public static final int agentweb_current_downloaded_length
			                                    = 2131820580;
	public static final int agentweb_download_fail
			                                    = 2131820584;

	public static final int agentweb_download   = 2131820583;
	public static final int agentweb_tips       = 2131820599;
	public static final int agentweb_honeycomblow
			                                    = 2131820588;
	public static final int agentweb_trickter   = 2131820601;
	public static final int agentweb_file_chooser
			                                    = 2131820586;
	public static final int agentweb_camera     = 2131820575;
	public static final int agentweb_download_task_has_been_exist
			                                    = 2131820585;
	public static final int agentweb_loading    = 2131820591;
	public static final int agentweb_default_page_error
			                                    = 2131820582;

	/**
	 * This block and several later ones use wider indentation. The alignment is whitespace only
	 * and does not change any value.
	 */
	public static final int appbar_scrolling_view_behavior
            = 2131820613;
	public static final int bottom_sheet_behavior
            = 2131820625;
	public static final int character_counter_content_description
            = 2131820633;
	public static final int character_counter_overflowed_content_description
            = 2131820634;
	public static final int character_counter_pattern
            = 2131820635;
	public static final int password_toggle_content_description
            = 2131821048;
	public static final int path_password_eye
            = 2131821049;
	public static final int path_password_eye_mask_strike_through
            = 2131821050;
	public static final int path_password_eye_mask_visible
            = 2131821051;
	public static final int path_password_strike_through
            = 2131821052;
	public static final int search_menu_title
            = 2131821129;
	public static final int status_bar_notification_info_overflow
            = 2131821148;

	/**
	 * The srl names form an unbroken run from 2131821131 to 2131821147, one number per name in
	 * alphabetical order. They sit between sms_config_key (2131821130) and
	 * status_bar_notification_info_overflow (2131821148).
	 */
	public static final int srl_component_falsify = 2131821131;
	public static final int srl_content_empty = 2131821132;
	public static final int srl_footer_failed = 2131821133;
	public static final int srl_footer_finish = 2131821134;
	public static final int srl_footer_loading = 2131821135;
	public static final int srl_footer_nothing = 2131821136;
	public static final int srl_footer_pulling = 2131821137;
	public static final int srl_footer_refreshing = 2131821138;
	public static final int srl_footer_release = 2131821139;
	public static final int srl_header_failed = 2131821140;
	public static final int srl_header_finish = 2131821141;
	public static final int srl_header_loading = 2131821142;
	public static final int srl_header_pulling = 2131821143;
	public static final int srl_header_refreshing = 2131821144;
	public static final int srl_header_release = 2131821145;
	public static final int srl_header_secondary = 2131821146;
	public static final int srl_header_update = 2131821147;

	/**
	 * load_complete (2131820627), load_end (2131820628) and load_failed (2131820629) all sort
	 * before loading (2131820630), because '_' has a lower character code than 'i'.
	 */
	public static final int brvah_loading = 2131820630;
	public static final int brvah_load_failed = 2131820629;
	public static final int brvah_load_complete = 2131820627;
	public static final int brvah_load_end = 2131820628;

	/**
	 * Digits sort before letters, so xuser_mine_30day (2131821274) heads the xuser_mine numbering,
	 * ahead of xuser_mine_check_order_info_title_normal (2131821275).
	 */
	public static final int xuser_mine_30day = 2131821274;
	public static final int xuser_mine_vip_expiry_date = 2131821306;
	public static final int xuser_mine_year = 2131821307;
	public static final int xuser_mine_quarter = 2131821304;
	public static final int xuser_mine_month = 2131821293;
	public static final int xpay_buy_vip_def_title = 2131821237;
	public static final int buy_vip_contact_hint_tip = 2131820631;
	public static final int buy_vip_ps = 2131820632;
	public static final int xuser_mine_normal_user = 2131821299;

	public static final int rate_percent = 2131821126;
	public static final int app_firm = 2131820611;
	public static final int firm_office_addr = 2131820669;
	public static final int firm_regist_addr = 2131820670;
	public static final int app_contact_tel = 2131820606;
	public static final int app_email = 2131820608;
	public static final int app_date = 2131820607;

	/**
	 * The longer name is numbered right after its prefix: agentweb_leave is 2131820589 and
	 * agentweb_leave_app_and_go_other_page is 2131820590, even though the file declares the longer
	 * one first.
	 */
	public static final int agentweb_leave_app_and_go_other_page
			= 2131820590;

	public static final int agentweb_leave         = 2131820589;

	public static final int download_coming_soon_download
			= 2131820649;

	public static final int download_trickter      = 2131820656;

	public static final int download_download_fail = 2131820652;

	public static final int download_paused        = 2131820654;

	/**
	 * The message_show entries are numbered 2131820593 to 2131820598 by their suffixes: continue,
	 * ssl_error, ssl_expired, ssl_hostname_mismatch, ssl_not_yet_valid, ssl_untrusted. tips
	 * (2131820599) separates them from title_ssl_error (2131820600).
	 */
	public static final int agentweb_title_ssl_error
			= 2131820600;

	public static final int agentweb_message_show_continue
			= 2131820593;

	public static final int agentweb_message_show_ssl_untrusted
			= 2131820598;

	public static final int agentweb_message_show_ssl_error
			= 2131820594;

	public static final int agentweb_message_show_ssl_not_yet_valid
			= 2131820597;

	public static final int agentweb_message_show_ssl_expired
			= 2131820595;

	public static final int agentweb_message_show_ssl_hostname_mismatch
			= 2131820596;

	/**
	 * The download_ names run from click_open (2131820648) to trickter (2131820656) in
	 * alphabetical order. Like their agentweb counterparts, they are distinct constants, so
	 * getString on one never returns the other's entry.
	 */
	public static final int download_file_download  = 2131820653;

	public static final int download_tips           = 2131820655;

	public static final int download_click_open     = 2131820648;

	public static final int download_current_downloading_progress
			= 2131820651;

	public static final int download_current_downloaded_length
			= 2131820650;

	public static final int bottomsheet_action_expand_halfway
			= 2131820626;

	public static final int fab_transformation_scrim_behavior
			= 2131820660;

	public static final int fab_transformation_sheet_behavior
			= 2131820661;

	public static final int chip_text               = 2131820636;

	public static final int clear_text_end_icon_content_description
			= 2131820637;

	public static final int default_progressbar     = 2131820640;

	public static final int dialog_cancel           = 2131820641;

	public static final int dialog_default_title    = 2131820642;

	public static final int dialog_ok               = 2131820643;

	public static final int error_icon_content_description
            = 2131820657;

	public static final int error_title             = 2131820658;

	public static final int exposed_dropdown_menu_content_description
            = 2131820659;

	public static final int hide_bottom_view_on_scroll_behavior
            = 2131820673;

	public static final int icon_content_description
            = 2131820674;

	public static final int item_view_role_description
            = 2131820975;

	/**
	 * material_clock_display_divider (2131820981) follows main_activity (2131820980), since "mai"
	 * sorts before "mat". The timepicker names run consecutively from 2131820994 to 2131821000.
	 */
	public static final int material_clock_display_divider
			= 2131820981;

	public static final int material_clock_toggle_content_description
			= 2131820982;

	public static final int material_hour_selection = 2131820983;

	public static final int material_hour_suffix     = 2131820984;

	public static final int material_minute_selection
			= 2131820985;

	public static final int material_minute_suffix  = 2131820986;

	public static final int material_slider_range_end
			= 2131820992;

	public static final int material_slider_range_start
			= 2131820993;

	public static final int material_timepicker_am  = 2131820994;

	public static final int material_timepicker_clock_mode_description
			= 2131820995;

	public static final int material_timepicker_hour = 2131820996;

	public static final int material_timepicker_minute
			= 2131820997;

	public static final int material_timepicker_pm  = 2131820998;

	public static final int material_timepicker_select_time
			= 2131820999;

	public static final int material_timepicker_text_input_mode_description
			= 2131821000;

	/**
	 * The mtrl_ names cover 2131821001 to 2131821035 in one sorted run. Next come
	 * multiple_app_name (2131821036) and the nc_crash names from 2131821037, since "mt" < "mu" <
	 * "nc".
	 */
	public static final int mtrl_badge_numberless_content_description
			= 2131821001;

	public static final int mtrl_chip_close_icon_content_description
			= 2131821002;

	public static final int mtrl_exceed_max_badge_number_content_description
			= 2131821003;

	public static final int mtrl_exceed_max_badge_number_suffix
			= 2131821004;

	public static final int mtrl_picker_a11y_next_month
			= 2131821005;

	public static final int mtrl_picker_a11y_prev_month
			= 2131821006;

	public static final int mtrl_picker_announce_current_selection
			= 2131821007;

	public static final int mtrl_picker_cancel      = 2131821008;

	public static final int mtrl_picker_confirm     = 2131821009;

	public static final int mtrl_picker_date_header_selected
			= 2131821010;

	public static final int mtrl_picker_date_header_title
			= 2131821011;

	public static final int mtrl_picker_date_header_unselected
			= 2131821012;

	public static final int mtrl_picker_day_of_week_column_header
			= 2131821013;

	public static final int mtrl_picker_invalid_format
			= 2131821014;

	public static final int mtrl_picker_invalid_format_example
			= 2131821015;

	public static final int mtrl_picker_invalid_format_use
			= 2131821016;

	public static final int mtrl_picker_invalid_range
			= 2131821017;

	public static final int mtrl_picker_navigate_to_year_description
			= 2131821018;

	public static final int mtrl_picker_out_of_range
			= 2131821019;

	public static final int mtrl_picker_range_header_only_end_selected
			= 2131821020;

	public static final int mtrl_picker_range_header_only_start_selected
			= 2131821021;

	public static final int mtrl_picker_range_header_selected
			= 2131821022;

	public static final int mtrl_picker_range_header_title
			= 2131821023;

	public static final int mtrl_picker_range_header_unselected
			= 2131821024;

	public static final int mtrl_picker_save        = 2131821025;

	public static final int mtrl_picker_text_input_date_hint
			= 2131821026;

	public static final int mtrl_picker_text_input_date_range_end_hint
			= 2131821027;

	public static final int mtrl_picker_text_input_date_range_start_hint
			= 2131821028;

	public static final int mtrl_picker_text_input_day_abbr
			= 2131821029;

	public static final int mtrl_picker_text_input_month_abbr
			= 2131821030;

	public static final int mtrl_picker_text_input_year_abbr
			= 2131821031;

	public static final int mtrl_picker_toggle_to_calendar_input_mode
			= 2131821032;

	public static final int mtrl_picker_toggle_to_day_selection
			= 2131821033;

	public static final int mtrl_picker_toggle_to_text_input_mode
			= 2131821034;

	public static final int mtrl_picker_toggle_to_year_selection
			= 2131821035;

	/**
	 * The file scatters the abc_ fields, but their numbers follow their names. For example,
	 * abc_activity_chooser_view_see_all is 2131820551 and
	 * abc_activitychooserview_choose_application is 2131820552, because '_' sorts before 'c'.
	 */
	public static final int abc_search_hint                 = 2131820565;
	public static final int abc_menu_shift_shortcut_label   = 2131820561;
	public static final int abc_menu_sym_shortcut_label     = 2131820563;
	public static final int abc_menu_alt_shortcut_label     = 2131820555;
	public static final int abc_shareactionprovider_share_with
			                                                = 2131820571;
	public static final int abc_capital_off                 = 2131820553;

	public static final int abc_menu_enter_shortcut_label   = 2131820558;
	public static final int abc_searchview_description_search
			                                                = 2131820568;
	public static final int abc_searchview_description_clear
			                                                = 2131820566;
	public static final int abc_menu_function_shortcut_label
			                                                = 2131820559;
	public static final int abc_capital_on                  = 2131820554;

	public static final int abc_activitychooserview_choose_application
			                                                = 2131820552;
	public static final int abc_activity_chooser_view_see_all
			                                                = 2131820551;
	public static final int abc_searchview_description_submit
			                                                = 2131820569;
	public static final int abc_menu_space_shortcut_label   = 2131820562;
	public static final int abc_menu_delete_shortcut_label  = 2131820557;
	public static final int abc_shareactionprovider_share_with_application
			                                                = 2131820572;
	public static final int abc_searchview_description_voice  = 2131820570;

	public static final int abc_menu_ctrl_shortcut_label    = 2131820556;
	public static final int abc_menu_meta_shortcut_label    = 2131820560;
	public static final int abc_prepend_shortcut_label      = 2131820564;
	/**
	 * The ask_permission names span 2131820614 to 2131820624. storage_tip (2131820623), declared
	 * near the end of the class, fills the gap between permanent_denied_title (2131820622) and
	 * title_text (2131820624).
	 */
	public static final int ask_permission_cancel_btn_text
			= 2131820614;

	public static final int app_name
			= 2131820612;
	public static final int ask_permission_granted_sucess_tip
			= 2131820615;

	public static final int ask_permission_msg_text
			= 2131820616;

	public static final int ask_permission_ok_btn_text
			= 2131820617;

	public static final int ask_permission_part_lack_tip
			= 2131820618;

	public static final int ask_permission_permanent_denied_cancel_btn_text
			= 2131820619;

	public static final int ask_permission_permanent_denied_ok_btn_text
			= 2131820620;

	public static final int ask_permission_permanent_denied_tip
			= 2131820621;

	public static final int ask_permission_permanent_denied_title
			= 2131820622;

	public static final int ask_permission_title_text
			= 2131820624;

	/**
	 * The file declares link before content, but content is 2131820645 and link is 2131820646,
	 * following the names and not the file order.
	 */
	public static final int double_agreement_confirm_tip =
			2131820644;

	public static final int double_agreement_link
			= 2131820646;

	public static final int double_agreement_content
			= 2131820645;

	/**
	 * The nc_crash entries run from 2131821037 to 2131821046. error_details_copied (2131821041)
	 * precedes error_details_copy (2131821042) because 'i' sorts before 'y'.
	 */
	public static final int nc_crash_close_app
			= 2131821037;

	public static final int nc_crash_error_details
			= 2131821038;

	public static final  int nc_crash_error_details_close
			= 2131821040;

	public static final  int nc_crash_error_details_copy
			= 2131821042;

	public static final int nc_crash_error_details_clipboard_label
			= 2131821039;

	public static final int nc_crash_error_details_copied
			= 2131821041;

	public static final int nc_crash_error_details_title
			= 2131821043;

	public static final int nc_crash_error_occurred_explanation
			= 2131821044;

	public static final int nc_crash_unknown_exception
			= 2131821046;

	public static final int nc_crash_restart_app
			= 2131821045;

	/**
	 * notice_gap_second (2131821047) directly follows the last nc_crash name, because "nc" sorts
	 * before "no".
	 */
	public static final int notice_gap_second =
			2131821047;

	public static final int xuser_regiester_tip_error_code =
			2131821314;
	public static final int xuser_regiester_tip_error_phone =
			2131821315;

	/**
	 * The pay_suc_dlg names are numbered 2131821053 to 2131821058, just after the path_password
	 * names (up to 2131821052), since "pat" sorts before "pay". Within the group, back, back_msg
	 * and back_title come before confirm.
	 */
	public static final int pay_suc_dlg_back =
			2131821053;
	public static final int pay_suc_dlg_back_msg =
			2131821054;
	public static final int pay_suc_dlg_back_title =
			2131821055;
	public static final int pay_suc_dlg_confirm =
			2131821056;
	public static final int pay_suc_dlg_msg =
			2131821057;
	public static final int pay_suc_dlg_title =
			2131821058;

	/**
	 * The xmta_permission names run from describe (2131821231) through describe_new,
	 * describe_wifi, exit and next to title (2131821236). describe_new and describe_wifi are
	 * declared near the end of the class.
	 */
	public static final int xmta_permission_title =
			2131821236;

	public static final int xmta_permission_describe =
			2131821231;

	public static final int xmta_permission_next =
			2131821235;

	public static final int xmta_permission_exit =
			2131821234;

	public static final int retrieve_password_email =
			2131821128;

    /**
     * xdialogx_dialog_style is declared here as a string ID (2131821220), so it is resolved like
     * every other field in this class. It precedes the xmat_permission names (2131821221 to
     * 2131821224).
     */
    public static final int xdialogx_dialog_style =
            2131821220;

    public static final int xmat_permission_ask_msg_template_default =
            2131821221;

    public static final int xuser_login_retrieve_password_email_motif =
            2131821269;

    public static final int xuser_login_retrieve_password_email_content =
            2131821268;

	/**
	 * This value, 2131820544, is the lowest in the class because the name is all upper case. It is
	 * a separate constant from the lower-case field with the same letters, which is 2131820603, so
	 * the two look up different entries.
	 */
	public static final int ALIPAY_APP_ID = 2131820544;
	public static final int abc_action_bar_home_description = 2131820547;
	public static final int abc_action_bar_up_description = 2131820548;
	public static final int abc_action_menu_overflow_description = 2131820549;
	public static final int abc_action_mode_done = 2131820550;
	public static final int abc_searchview_description_query = 2131820567;
	public static final int abc_toolbar_collapse_description = 2131820573;
	public static final int agreement_title = 2131820602;
	public static final int ask_permission_storage_tip = 2131820623;
	public static final int fb_default_prompt_message = 2131820662;
	public static final int fb_illegal_utf8_tip = 2131820663;
	public static final int fb_notificationChannel_description = 2131820664;
	public static final int fb_notificationChannel_name = 2131820665;
	public static final int fb_notification_content_title = 2131820666;
	public static final int fb_period = 2131820667;
	public static final int fb_title = 2131820668;
	public static final int xmat_permission_cancel_btn_text = 2131821222;
	public static final int xmat_permission_msg_text = 2131821223;
	public static final int xmat_permission_ok_btn_text = 2131821224;
	public static final int xmta_permission_describe_new = 2131821232;
	public static final int xmta_permission_describe_wifi = 2131821233;
	public static final int xuser_login_retrieve_password_title = 2131821270;

	/**
	 * The private constructor blocks instantiation, so the fields can only be used through the
	 * class name, for example R$string.app_name.
	 */
	private R$string() {}
}
