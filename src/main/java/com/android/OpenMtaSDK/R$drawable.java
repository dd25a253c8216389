/*
 * Maps drawable resource names to fixed int identifiers so other code can refer to images, shapes,
 * selectors and animations by a compile-time constant rather than by a string lookup. Each value
 * is meant to be passed to Android resource calls such as Resources.getDrawable or
 * ContextCompat.getDrawable, which resolve it through the app's packaged resource table. The class
 * holds no state and no logic. Only its static constants are used, and nothing calls into it at
 * run time. The names are listed in alphabetical order, and the values rise strictly in the same
 * order, so no two names share an identifier.
 */
package com.android.OpenMtaSDK;

/**
 * Declared final with only static members, so it cannot be subclassed. The name contains '$',
 * which is legal in a Java identifier, and here it names a top-level class, not a nested one.
 * Callers read the fields directly, as in R$drawable.lanuch_bg.
 */
public final class R$drawable
{
    /**
     * Every field here is a public static final int initialised with a literal, which makes it a
     * compile-time constant. The Java compiler copies such values into each class that references
     * them, so if a value here changes, any referencing class keeps the old number until it is
     * recompiled. As a worked example, 2131230927 is 0x7F0800CF in hex. In the Android resource-ID
     * layout, the top byte 0x7F marks an app's own package, the next byte 0x08 is the resource
     * type shared by every value in this class, and the low 16 bits 0x00CF are the entry index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230927;
    public static final int abc_action_bar_item_background_material = 2131230928;
    public static final int abc_btn_borderless_material = 2131230929;
    public static final int abc_btn_check_material = 2131230930;
    public static final int abc_btn_check_material_anim = 2131230931;
    /**
     * The _000 and _015 suffixes are part of the resource names as given. They are separate
     * identifiers with consecutive values, 2131230932 and 2131230933, and nothing in this class
     * links the two. Any stepping between them is up to the code that uses them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230932;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230933;
    public static final int abc_btn_colored_material = 2131230934;
    public static final int abc_btn_default_mtrl_shape = 2131230935;
    public static final int abc_btn_radio_material = 2131230936;
    public static final int abc_btn_radio_material_anim = 2131230937;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230938;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230939;
    /**
     * These two values are also adjacent, 2131230940 and 2131230941, and in hex they are
     * 0x7F0800DC and 0x7F0800DD. Only the low 16-bit entry index differs between them, which holds
     * for any two constants in this class.
     */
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
    /**
     * Several names come in _dark and _light pairs. Each member of a pair has its own distinct
     * identifier, so the calling code has to pick the variant itself, because the pairing is not
     * encoded in the value.
     */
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
    public static final int abc_star_black_48dp = 2131230990;
    public static final int abc_star_half_black_48dp = 2131230991;
    public static final int abc_switch_thumb_material = 2131230992;
    public static final int abc_switch_track_mtrl_alpha = 2131230993;
    public static final int abc_tab_indicator_material = 2131230994;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230995;
    public static final int abc_text_cursor_material = 2131230996;
    public static final int abc_text_select_handle_left_mtrl = 2131230997;
    public static final int abc_text_select_handle_middle_mtrl = 2131230998;
    public static final int abc_text_select_handle_right_mtrl = 2131230999;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231000;
    public static final int abc_textfield_default_mtrl_alpha = 2131231001;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231002;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231003;
    public static final int abc_textfield_search_material = 2131231004;
    /**
     * This name contains "test" but is declared just like the others. The compiler treats it as an
     * ordinary resource identifier.
     */
    public static final int abc_vector_test = 2131231005;
    /**
     * 2131231007 is 0x7F08011F. Values that sit close together alphabetically are not always
     * numerically consecutive: the value before this one is 2131231005, so callers must never
     * compute one identifier from another by adding an offset.
     */
    public static final int avd_hide_password = 2131231007;
    public static final int avd_show_password = 2131231008;
    public static final int blue_button_background = 2131231009;
    public static final int btn_checkbox_checked_mtrl = 2131231010;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231011;
    public static final int btn_checkbox_unchecked_mtrl = 2131231012;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231013;
    public static final int btn_radio_off_mtrl = 2131231014;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231015;
    public static final int btn_radio_on_mtrl = 2131231016;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231017;
    public static final int button_dialogx_ios_bottom_light = 2131231018;
    public static final int button_dialogx_ios_bottom_night = 2131231019;
    public static final int button_dialogx_ios_center_light = 2131231020;
    public static final int button_dialogx_ios_center_night = 2131231021;
    public static final int button_dialogx_ios_circle = 2131231022;
    public static final int button_dialogx_ios_circle_night = 2131231023;
    public static final int button_dialogx_ios_left_light = 2131231024;
    public static final int button_dialogx_ios_left_night = 2131231025;
    public static final int button_dialogx_ios_light = 2131231026;
    public static final int button_dialogx_ios_night = 2131231027;
    public static final int button_dialogx_ios_right_light = 2131231028;
    public static final int button_dialogx_ios_right_night = 2131231029;
    public static final int button_dialogx_ios_top_light = 2131231030;
    public static final int button_dialogx_ios_top_night = 2131231031;
    public static final int button_dialogx_kongzue_menu_light = 2131231032;
    public static final int button_dialogx_kongzue_menu_night = 2131231033;
    public static final int button_dialogx_kongzue_night = 2131231034;
    public static final int button_dialogx_kongzue_ok_light = 2131231035;
    public static final int button_dialogx_kongzue_other_light = 2131231036;
    public static final int button_dialogx_material_light = 2131231037;
    public static final int button_dialogx_material_night = 2131231038;
    public static final int button_dialogx_material_you_light = 2131231039;
    public static final int button_dialogx_material_you_night = 2131231040;
    public static final int button_dialogx_miui_blue = 2131231041;
    public static final int button_dialogx_miui_blue_night = 2131231042;
    public static final int button_dialogx_miui_bottom_light = 2131231043;
    public static final int button_dialogx_miui_bottom_night = 2131231044;
    public static final int button_dialogx_miui_center_light = 2131231045;
    public static final int button_dialogx_miui_center_night = 2131231046;
    public static final int button_dialogx_miui_gray = 2131231047;
    public static final int button_dialogx_miui_gray_night = 2131231048;
    public static final int button_dialogx_miui_light = 2131231049;
    public static final int button_dialogx_miui_night = 2131231050;
    public static final int button_dialogx_miui_top_light = 2131231051;
    public static final int button_dialogx_miui_top_night = 2131231052;
    public static final int design_fab_background = 2131231053;
    public static final int design_ic_visibility = 2131231054;
    public static final int design_ic_visibility_off = 2131231055;
    public static final int design_password_eye = 2131231056;
    public static final int design_snackbar_background = 2131231057;
    /**
     * This value is 2131231058, the next identifier after design_snackbar_background's 2131231057,
     * which keeps the strictly rising order in step with the alphabetical order of the names.
     */
    public static final int dialog_background = 2131231058;
    public static final int editbox_dialogx_ios_dark = 2131231059;
    public static final int editbox_dialogx_ios_light = 2131231060;
    public static final int editbox_dialogx_kongzue_light = 2131231061;
    public static final int editbox_dialogx_kongzue_night = 2131231062;
    public static final int editbox_dialogx_miui_light = 2131231063;
    public static final int editbox_dialogx_miui_night = 2131231064;
    /**
     * From here the values jump in places. For example, they go from 2131231066 to 2131231069 and
     * from 2131231078 to 2131231280, while the alphabetical order of the names still matches the
     * numeric order. Code that iterates or binary-searches over these values must not assume they
     * are contiguous.
     */
    public static final int error_center_x = 2131231065;
    public static final int error_circle = 2131231066;
    public static final int gray_button_background = 2131231069;
    public static final int ic_clock_black_24dp = 2131231070;
    public static final int ic_keyboard_black_24dp = 2131231071;
    public static final int ic_mtrl_checked_circle = 2131231075;
    public static final int ic_mtrl_chip_checked_black = 2131231076;
    public static final int ic_mtrl_chip_checked_circle = 2131231077;
    public static final int ic_mtrl_chip_close_circle = 2131231078;
    /**
     * The name is used exactly as spelled. A resource lookup succeeds only when the identifier's
     * name matches the packaged resource, so renaming the field alone would not change the name
     * that matches at run time.
     */
    public static final int lanuch_bg = 2131231280;
    /**
     * 2131231283 in hex is 0x7F080233. The same 0x7F08 prefix as the first entry confirms that
     * this constant belongs to the same package and type, and only the entry index 0x0233 has
     * grown.
     */
    public static final int material_cursor_drawable = 2131231283;
    public static final int material_ic_calendar_black_24dp = 2131231284;
    public static final int material_ic_clear_black_24dp = 2131231285;
    public static final int material_ic_edit_black_24dp = 2131231286;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231287;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231288;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231289;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231290;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231291;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231292;
    public static final int mtrl_dialog_background = 2131231293;
    public static final int mtrl_dropdown_arrow = 2131231294;
    public static final int mtrl_ic_arrow_drop_down = 2131231295;
    public static final int mtrl_ic_arrow_drop_up = 2131231296;
    public static final int mtrl_ic_cancel = 2131231297;
    public static final int mtrl_ic_error = 2131231298;
    public static final int mtrl_popupmenu_background = 2131231300;
    public static final int mtrl_popupmenu_background_dark = 2131231301;
    public static final int mtrl_tabs_default_indicator = 2131231302;
    public static final int navigation_empty_icon = 2131231303;
    /**
     * The notification_ and notify_ names sort next to each other, and their values run
     * consecutively from 2131231304 to 2131231315 with no gaps.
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
    public static final int rect_dialogx_defalut_edittxt_cursor = 2131231396;
    public static final int rect_dialogx_ios_bottom_light = 2131231397;
    public static final int rect_dialogx_ios_bottom_night = 2131231398;
    public static final int rect_dialogx_ios_circle_light = 2131231399;
    public static final int rect_dialogx_ios_circle_light_press = 2131231400;
    public static final int rect_dialogx_ios_circle_night = 2131231401;
    public static final int rect_dialogx_ios_circle_night_press = 2131231402;
    public static final int rect_dialogx_ios_left_light = 2131231403;
    public static final int rect_dialogx_ios_left_night = 2131231404;
    public static final int rect_dialogx_ios_light = 2131231405;
    public static final int rect_dialogx_ios_menu_split_divider = 2131231406;
    public static final int rect_dialogx_ios_menu_split_divider_night = 2131231407;
    public static final int rect_dialogx_ios_night = 2131231408;
    public static final int rect_dialogx_ios_popnotification_bkg = 2131231409;
    public static final int rect_dialogx_ios_poptip_bkg = 2131231410;
    public static final int rect_dialogx_ios_poptip_bkg_night = 2131231411;
    public static final int rect_dialogx_ios_right_light = 2131231412;
    public static final int rect_dialogx_ios_right_night = 2131231413;
    public static final int rect_dialogx_ios_top_light = 2131231414;
    public static final int rect_dialogx_ios_top_night = 2131231415;
    public static final int rect_dialogx_kongzue_editbox_focus = 2131231416;
    public static final int rect_dialogx_kongzue_editbox_normal = 2131231417;
    public static final int rect_dialogx_kongzue_editbox_normal_night = 2131231418;
    public static final int rect_dialogx_kongzue_poptip_bkg = 2131231419;
    public static final int rect_dialogx_kongzue_poptip_bkg_night = 2131231420;
    /**
     * The names containing low_api are ordinary constants like the rest. Whether they are used
     * only on some platform levels depends on the code that references them, not on anything
     * stored in this class.
     */
    public static final int rect_dialogx_low_api_material_button_press = 2131231421;
    public static final int rect_dialogx_low_api_material_button_press_night = 2131231422;
    public static final int rect_dialogx_low_api_material_you_button_press = 2131231423;
    public static final int rect_dialogx_low_api_material_you_button_press_night = 2131231424;
    public static final int rect_dialogx_material_bkg_light = 2131231425;
    public static final int rect_dialogx_material_bkg_night = 2131231426;
    public static final int rect_dialogx_material_bottom_bkg_light = 2131231427;
    public static final int rect_dialogx_material_bottom_bkg_night = 2131231428;
    public static final int rect_dialogx_material_button_light_forword = 2131231429;
    public static final int rect_dialogx_material_button_night_forword = 2131231430;
    public static final int rect_dialogx_material_dialogtap = 2131231431;
    public static final int rect_dialogx_material_dialogtap_night = 2131231432;
    public static final int rect_dialogx_material_menu_split_divider = 2131231433;
    public static final int rect_dialogx_material_menu_split_divider_night = 2131231434;
    public static final int rect_dialogx_material_popnotification_bkg = 2131231435;
    public static final int rect_dialogx_material_popnotification_bkg_night = 2131231436;
    public static final int rect_dialogx_material_poptip_bkg = 2131231437;
    public static final int rect_dialogx_material_poptip_bkg_night = 2131231438;
    public static final int rect_dialogx_material_wait_bkg = 2131231439;
    public static final int rect_dialogx_material_you_bkg_light = 2131231440;
    public static final int rect_dialogx_material_you_bkg_night = 2131231441;
    public static final int rect_dialogx_material_you_bottom_bkg_light = 2131231442;
    public static final int rect_dialogx_material_you_bottom_bkg_night = 2131231443;
    public static final int rect_dialogx_material_you_button_light_forword = 2131231444;
    public static final int rect_dialogx_material_you_button_night_forword = 2131231445;
    public static final int rect_dialogx_material_you_dialogtap = 2131231446;
    public static final int rect_dialogx_material_you_dialogtap_night = 2131231447;
    public static final int rect_dialogx_material_you_popmenu_bkg = 2131231448;
    public static final int rect_dialogx_material_you_popmenu_bkg_night = 2131231449;
    public static final int rect_dialogx_material_you_popnotification_bkg = 2131231450;
    public static final int rect_dialogx_material_you_popnotification_bkg_night = 2131231451;
    public static final int rect_dialogx_material_you_poptip_bkg = 2131231452;
    public static final int rect_dialogx_material_you_poptip_bkg_night = 2131231453;
    /**
     * Within this sub-family, each _night variant follows its day counterpart by exactly one. For
     * example, rect_dialogx_miui_bkg_light is 2131231454 and rect_dialogx_miui_bkg_night is
     * 2131231455. This follows from the alphabetical ordering of the names and is not a guaranteed
     * relationship.
     */
    public static final int rect_dialogx_miui_bkg_light = 2131231454;
    public static final int rect_dialogx_miui_bkg_night = 2131231455;
    public static final int rect_dialogx_miui_button_blue_normal = 2131231456;
    public static final int rect_dialogx_miui_button_blue_normal_night = 2131231457;
    public static final int rect_dialogx_miui_button_blue_press = 2131231458;
    public static final int rect_dialogx_miui_button_blue_press_night = 2131231459;
    public static final int rect_dialogx_miui_button_bottom_gray_press = 2131231460;
    public static final int rect_dialogx_miui_button_bottom_gray_press_night = 2131231461;
    public static final int rect_dialogx_miui_button_gray_normal = 2131231462;
    public static final int rect_dialogx_miui_button_gray_normal_night = 2131231463;
    public static final int rect_dialogx_miui_button_gray_press = 2131231464;
    public static final int rect_dialogx_miui_button_gray_press_night = 2131231465;
    /**
     * The forword spelling here is part of the resource name and is kept exactly, because the
     * field name is what callers compile against.
     */
    public static final int rect_dialogx_miui_button_light = 2131231466;
    public static final int rect_dialogx_miui_button_light_forword = 2131231467;
    public static final int rect_dialogx_miui_button_light_press = 2131231468;
    public static final int rect_dialogx_miui_button_night = 2131231469;
    public static final int rect_dialogx_miui_button_night_forword = 2131231470;
    public static final int rect_dialogx_miui_button_night_press = 2131231471;
    public static final int rect_dialogx_miui_button_top_gray_press = 2131231472;
    public static final int rect_dialogx_miui_button_top_gray_press_night = 2131231473;
    public static final int rect_dialogx_miui_button_top_light = 2131231474;
    public static final int rect_dialogx_miui_editbox_focus = 2131231475;
    public static final int rect_dialogx_miui_editbox_focus_night = 2131231476;
    public static final int rect_dialogx_miui_editbox_normal = 2131231477;
    public static final int rect_dialogx_miui_editbox_normal_night = 2131231478;
    public static final int rect_dialogx_miui_popmenu_bkg = 2131231479;
    public static final int rect_dialogx_miui_popmenu_bkg_night = 2131231480;
    public static final int rect_dialogx_miui_popnotification_bkg = 2131231481;
    public static final int rect_dialogx_miui_popnotification_bkg_night = 2131231482;
    public static final int red_button_background = 2131231483;
    public static final int rv_item_selector = 2131231484;
    /**
     * These two scrollbar names form a dark and default pair with consecutive values, 2131231485
     * and 2131231486.
     */
    public static final int scrollbar_dialogx_vertical = 2131231485;
    public static final int scrollbar_dialogx_vertical_dark = 2131231486;
    /**
     * 2131231516 follows 2131231486, another non-contiguous step between alphabetically adjacent
     * names. This shows again that the values are not dense.
     */
    public static final int success_bow = 2131231516;
    public static final int success_circle = 2131231517;
    /**
     * The value 2131231576 is assigned like any other, and its name containing "test" does not
     * change how it is compiled or resolved.
     */
    public static final int test_custom_background = 2131231576;
    public static final int tooltip_frame_dark = 2131231577;
    public static final int tooltip_frame_light = 2131231578;
    public static final int utils_toast_bg = 2131231619;
    public static final int warning_circle = 2131231620;
    public static final int warning_sigh = 2131231621;
    /**
     * The xdialogx_img_ names run consecutively from 2131231622 to 2131231647 without gaps. From
     * this point to the end of the class, each value is exactly one more than the previous one.
     */
    public static final int xdialogx_img_button_alert = 2131231622;
    public static final int xdialogx_img_button_big_poptip = 2131231623;
    public static final int xdialogx_img_button_error = 2131231624;
    public static final int xdialogx_img_button_inputdialog = 2131231625;
    public static final int xdialogx_img_button_messagedialog = 2131231626;
    public static final int xdialogx_img_button_progressing = 2131231627;
    public static final int xdialogx_img_button_right = 2131231628;
    public static final int xdialogx_img_button_selectdialog = 2131231629;
    public static final int xdialogx_img_button_simple_poptip = 2131231630;
    public static final int xdialogx_img_button_waiting = 2131231631;
    public static final int xdialogx_img_button_warning = 2131231632;
    public static final int xdialogx_img_dialog_add = 2131231633;
    public static final int xdialogx_img_dialog_album = 2131231634;
    public static final int xdialogx_img_dialog_comment = 2131231635;
    public static final int xdialogx_img_dialog_delete = 2131231636;
    public static final int xdialogx_img_dialog_dislike = 2131231637;
    public static final int xdialogx_img_dialog_download = 2131231638;
    public static final int xdialogx_img_dialog_edit = 2131231639;
    public static final int xdialogx_img_dialog_favorite = 2131231640;
    public static final int xdialogx_img_dialog_good = 2131231641;
    public static final int xdialogx_img_dialog_link = 2131231642;
    public static final int xdialogx_img_dialog_recommend = 2131231643;
    public static final int xdialogx_img_dialog_share = 2131231644;
    public static final int xdialogx_img_dialog_view = 2131231645;
    public static final int xdialogx_img_drawable_down = 2131231646;
    public static final int xdialogx_img_mail_line_white = 2131231647;
    /**
     * The xmat_ and xmta_ prefixes are kept exactly as written. Even though they look alike, they
     * are separate names, and the alphabetical order puts xmat_ first.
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
    /**
     * The xmta_list_blockbg_ names cover top, middle, bottom and normal positions, each with
     * plain, _pressed and _selector forms. The normal position has no _selector entry, and a
     * single-position selector is listed instead. Callers have to use these exact names, because
     * nothing fills in a variant that is not there.
     */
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
    /**
     * The xpay_ block runs from 2131231687 to 2131231702, which is sixteen consecutive
     * identifiers, one per field from here through xpay_pay_redpkg_head.
     */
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
    /**
     * The xuser_ block ends the class, with values running consecutively up to the last field.
     */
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
     * 2131231721 in hex is 0x7F0803E9, the largest value in the class. Its entry index 0x03E9 is
     * 1001, compared with 0x00CF, which is 207, for the first field. Because some indices in that
     * range are skipped, the count of fields here is smaller than the 795-wide span of indices.
     */
    public static final int xuser_my_btn_corner = 2131231721;
    
    /**
     * The private constructor stops the class from being instantiated with new from outside, so
     * the class serves only as a namespace for its static constants.
     */
    private R$drawable() {
    }
}
