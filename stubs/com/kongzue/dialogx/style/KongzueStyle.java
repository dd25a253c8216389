package com.kongzue.dialogx.style;

/**
 * Stand-in for DialogX's Kongzue style pack (com.kongzue.dialogx.style:DialogXKongzueStyle, which no registry
 * here serves): a DialogXStyle that draws the dialogs with the layouts of DialogX's own MaterialStyle.
 */
public class KongzueStyle extends MaterialStyle {
    public static KongzueStyle style() {
        return new KongzueStyle();
    }
}
