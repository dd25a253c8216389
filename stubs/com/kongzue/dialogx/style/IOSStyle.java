package com.kongzue.dialogx.style;

/**
 * Stand-in for DialogX's iOS style pack (com.kongzue.dialogx.style:DialogXIOSStyle, which no registry
 * here serves): a DialogXStyle that draws the dialogs with the layouts of DialogX's own MaterialStyle.
 */
public class IOSStyle extends MaterialStyle {
    public static IOSStyle style() {
        return new IOSStyle();
    }
}
