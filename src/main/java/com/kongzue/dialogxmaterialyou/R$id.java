/*
 * Generated integer view-id constants used with the Material You dialog layouts. As static final
 * ints they are inlined into the code that reads them, so a regenerated value only takes effect
 * after that code is recompiled.
 */
package com.kongzue.dialogxmaterialyou;

public final class R$id {
    private R$id() {
    }

    /**
     * The entries are sorted by name, and their values rise in the same order.
     */
    public static final int bkg = 2131296390;
    public static final int box_bkg = 2131296396;
    public static final int box_body = 2131296397;
    public static final int box_button = 2131296398;
    public static final int box_content = 2131296399;
    public static final int box_custom = 2131296400;
    public static final int box_list = 2131296403;
    public static final int box_root = 2131296405;
    public static final int btn_selectNegative = 2131296425;
    public static final int btn_selectOther = 2131296426;
    public static final int btn_selectPositive = 2131296427;
    public static final int img_dialogx_pop_icon = 2131296650;
    public static final int img_tab = 2131296655;
    public static final int img_zoom_activity = 2131296659;
    public static final int listMenu = 2131296770;
    public static final int scrollView = 2131296994;
    public static final int space_other_button = 2131297025;
    public static final int txt_dialog_tip = 2131298834;
    public static final int txt_dialog_title = 2131298835;
    public static final int txt_dialogx_button = 2131298836;
    public static final int txt_dialogx_pop_message = 2131298838;
    public static final int txt_dialogx_pop_text = 2131298839;
    public static final int txt_dialogx_pop_title = 2131298840;
    public static final int txt_input = 2131298843;
}
