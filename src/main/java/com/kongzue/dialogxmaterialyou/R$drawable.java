/*
 * Generated integer drawable resource ids for the Material You dialog style, mostly paired as a
 * day entry and a night entry. The private constructor prevents instances, so the class only holds
 * compile-time constants. Code that reads these static final ints gets them inlined, so changing a
 * value requires recompiling that code.
 */
package com.kongzue.dialogxmaterialyou;

public final class R$drawable {
    private R$drawable() {
    }

    public static final int button_dialogx_material_you_light = 2131231039;
    public static final int button_dialogx_material_you_night = 2131231040;
    public static final int rect_dialogx_low_api_material_you_button_press = 2131231423;
    public static final int rect_dialogx_low_api_material_you_button_press_night = 2131231424;
    public static final int rect_dialogx_material_you_bkg_light = 2131231440;
    public static final int rect_dialogx_material_you_bkg_night = 2131231441;
    public static final int rect_dialogx_material_you_bottom_bkg_light = 2131231442;
    public static final int rect_dialogx_material_you_bottom_bkg_night = 2131231443;
    public static final int rect_dialogx_material_you_button_light_forword = 2131231444;
    public static final int rect_dialogx_material_you_button_night_forword = 2131231445;
    /**
     * The pairs from here on are an unsuffixed entry plus a _night entry, unlike the earlier
     * pairs, which use _light.
     */
    public static final int rect_dialogx_material_you_dialogtap = 2131231446;
    public static final int rect_dialogx_material_you_dialogtap_night = 2131231447;
    public static final int rect_dialogx_material_you_popmenu_bkg = 2131231448;
    public static final int rect_dialogx_material_you_popmenu_bkg_night = 2131231449;
    public static final int rect_dialogx_material_you_popnotification_bkg = 2131231450;
    public static final int rect_dialogx_material_you_popnotification_bkg_night = 2131231451;
    public static final int rect_dialogx_material_you_poptip_bkg = 2131231452;
    public static final int rect_dialogx_material_you_poptip_bkg_night = 2131231453;
}
