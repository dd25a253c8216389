package com.xml.engineeringcamera;

import android.os.Build;

/**
 * Build facts of the device.
 */
public final class DeviceInfoProvider {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        // This is the release text, not the API level number.
        return Build.VERSION.RELEASE;
    }
}
