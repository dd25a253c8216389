/*
 * Generated resource ids for the dark and light Material You dialog backgrounds.
 */
package com.kongzue.dialogxmaterialyou;

public final class R$color {
    private R$color() {
    }

    public static final int dialogxMaterialYouBkgDark = 2131099973;
    public static final int dialogxMaterialYouBkgLight = 2131099974;
}
