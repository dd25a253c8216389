package com.xml.engineeringcamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device texts sent with feedback and requests.
 */
public class DeviceInfo {
    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    /** "" when the number is unknown or the permission is missing. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneNumber() {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null ? "" : number;
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getRomVersion() {
        return Build.DISPLAY;
    }
}
