package com.xml.engineeringcamera;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * Parts of the combined device id.
 */
public final class IdentityParts {

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // null becomes "", so the combined id never contains "null".
        return id == null ? "" : id;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber() {
        try {
            // Without the phone permission getSerial throws SecurityException. Build.SERIAL is
            // used then, which may read "unknown".
            return Build.getSerial();
        } catch (Exception e) {
            return Build.SERIAL;
        }
    }

    public static String getBootId() {
        String id = FileIOUtils.readFile2String(new File("/proc/sys/kernel/random/boot_id"));
        // boot_id changes on every reboot. trim drops its trailing newline.
        return id == null ? "" : id.trim();
    }
}
