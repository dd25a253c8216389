package com.xml.engineeringcamera;

import com.normedex.vvv.utils.AdSwitchUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Whether this device can pay with WeChat.
 */
public final class PayEnvUtils {
    /** The WeChat API level from which it can pay. */
    private static final int PAY_SUPPORTED_SDK_INT = 0x21020001;

    public static boolean isWxAvailable() {
        return wxApi().isWXAppInstalled();
    }

    public static boolean isWxSupported() {
        return wxApi().getWXAppSupportAPI() >= PAY_SUPPORTED_SDK_INT;
    }

    private static IWXAPI wxApi() {
        return WXAPIFactory.createWXAPI(AppContext.getContext(), AdSwitchUtils.Vs.weixin_appid.value);
    }
}
