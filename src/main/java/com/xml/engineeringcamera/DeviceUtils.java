package com.xml.engineeringcamera;

import android.content.res.Configuration;

import com.kongzue.dialogx.DialogX;

/**
 * Dialog settings that follow the device.
 */
public final class DeviceUtils {

    /** The dialog theme of the device's night mode. */
    public static DialogX.THEME getDialogConfig() {
        // Only the night-mode bits are kept. UNDEFINED and NO both give the light theme.
        int night = AppContext.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? DialogX.THEME.DARK : DialogX.THEME.LIGHT;
    }
}
