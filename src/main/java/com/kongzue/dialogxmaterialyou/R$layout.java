/*
 * Generated layout resource ids for the Material You dialog variants. Each layout has a plain
 * entry and a _dark entry whose value is one higher, as with the bottom pair 2131494552 and
 * 2131494553.
 */
package com.kongzue.dialogxmaterialyou;

public final class R$layout {
    private R$layout() {
    }

    public static final int layout_dialogx_bottom_material_you = 2131494552;
    public static final int layout_dialogx_bottom_material_you_dark = 2131494553;
    public static final int layout_dialogx_fullscreen_material_you = 2131494561;
    public static final int layout_dialogx_fullscreen_material_you_dark = 2131494562;
    public static final int layout_dialogx_material_you = 2131494569;
    public static final int layout_dialogx_material_you_dark = 2131494570;
    public static final int layout_dialogx_popmenu_material_you = 2131494579;
    public static final int layout_dialogx_popmenu_material_you_dark = 2131494580;
    public static final int layout_dialogx_popnotification_material_you = 2131494589;
    public static final int layout_dialogx_popnotification_material_you_dark = 2131494590;
    public static final int layout_dialogx_poptip_material_you = 2131494599;
    public static final int layout_dialogx_poptip_material_you_dark = 2131494600;
}
