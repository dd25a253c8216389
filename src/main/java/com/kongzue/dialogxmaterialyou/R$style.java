/*
 * Generated style resource ids for the light and night DialogX compat themes.
 */
package com.kongzue.dialogxmaterialyou;

public final class R$style {
    private R$style() {
    }

    public static final int DialogXCompatThemeLight = 2131886323;
    public static final int DialogXCompatThemeNight = 2131886324;
}
