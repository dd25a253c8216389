package com.xml.engineeringcamera;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Connectivity checks.
 */
public final class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected();
    }

    public static void openNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }
}
