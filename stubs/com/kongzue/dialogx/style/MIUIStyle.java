package com.kongzue.dialogx.style;

/**
 * Stand-in for DialogX's MIUI style pack (com.kongzue.dialogx.style:DialogXMIUIStyle, which no registry
 * here serves): a DialogXStyle that draws the dialogs with the layouts of DialogX's own MaterialStyle.
 */
public class MIUIStyle extends MaterialStyle {
    public static MIUIStyle style() {
        return new MIUIStyle();
    }
}
