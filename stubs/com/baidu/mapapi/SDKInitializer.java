package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/**
 * Stand-in for the Baidu map SDK's initializer (the SDK is not served here). It keeps the privacy consent;
 * initializing before consent fails as the SDK does.
 */
public class SDKInitializer {
    private static boolean agreed;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreed) throw new BaiduMapSDKException("privacy not agreed");
    }

    /**
     * Ignores the type, whereas the Baidu SDK switches its coordinate system.
     */
    public static void setCoordType(CoordType type) {
    }
}
