package com.kongzue.dialogxmaterialyou.style;

import com.kongzue.dialogx.style.MaterialStyle;

/**
 * Stand-in for DialogX's MaterialYou style pack (com.kongzue.dialogx.style:DialogXMaterialYou, which no registry
 * here serves): a DialogXStyle that draws the dialogs with the layouts of DialogX's own MaterialStyle.
 */
public class MaterialYouStyle extends MaterialStyle {
    public static MaterialYouStyle style() {
        return new MaterialYouStyle();
    }
}
