package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance (Pangle) open ad SDK: what the app lets the SDK collect. By default
 * nothing: the stand-in collects no device data.
 */
public abstract class TTCustomController {
    public boolean alist() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    public LocationProvider getTTLocation() {
        return null;
    }
}
