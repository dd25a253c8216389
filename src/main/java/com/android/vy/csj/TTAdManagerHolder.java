/*
 * Starts the ad SDK with an app id taken from the same "##"-separated config value that
 * CsjSplashAd uses, where the first part is the app id. It also hands CsjSplashAd the SDK manager
 * through get(). sInit is written only in the start callbacks, so doInit stops repeating setup
 * only after a successful start, and a failed start lets a later init call try again.
 */
package com.android.vy.csj;

import android.content.Context;
import android.util.Log;

import com.android.OpenAdSDK.R;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.StringUtils;

/**
 * 头条SDK管理
 */
public class TTAdManagerHolder {
    private static boolean sInit;
    private static final String TAG = "TTAdManagerHolder";

    private static TTAdConfig buildConfig(String appID) {
        // The config uses SurfaceView rendering, shows notifications, enables SDK debug mode when
        // BaseUtils reports a debug build, allows direct downloads only on Wi-Fi, and runs in a
        // single process.
        return new TTAdConfig.Builder()
                .appId(appID)
                //设置sdk的渲染方式
                //true:使用TextureView;  false:使用SurfaceView
                .useTextureView(false)
                //通知栏展示开关
                .allowShowNotify(true)
                .debug(BaseUtils.isDebug(null))
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI)
                //SDK是否支持多进程
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    // Read once, when the controller object is built, so a flag change after init
                    // does not reach the SDK. Each permission below follows this one value.
                    public final boolean isCan = AdSwitchUtils.Sws.cj_grxx.flag;

                    @Override
                    public boolean alist() {
                        //是否允许sdk统计敏感信息
                        return isCan;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        //是否允许sdk使用设备的信息包括imei等
                        return isCan;
                    }

                    @Override
                    public String getDevImei() {
                        //正常返回获取到的devImei
                        return isCan ? super.getDevImei() : AppCacheManager.getImei();
                    }

                    @Override
                    public String getDevOaid() {
                        //正常返回获取到的devOaid
                        return isCan ? super.getDevOaid() : null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        //是否允许sdk使用wifi状态
                        return isCan;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        //是否允许sdk使用存储卡
                        return isCan;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        //是否允许sdk使用设备的androidId
                        return isCan;
                    }

                    @Override
                    public String getMacAddress() {
                        //正常返回mac地址
                        return isCan ? super.getMacAddress() : null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        //是否允许sdk获取地理位置
                        return isCan;
                    }

                    @Override
                    public LocationProvider getTTLocation() {
                        //正常返回自定义的location
                        return isCan ? super.getTTLocation() : null;
                    }
                })
                .build();
    }

    private static void doInit(Context context) {
        if (!sInit) {
            String id = AdSwitchUtils.getInstance(context).getValue(AdSwitchUtils.Ads.Csj.getKey(), R.string.csj_id);
            // Returns quietly when the config value is empty, and sInit stays false so a later
            // call can try again.
            if (StringUtils.isEmpty(id)) return;
            String[] ids = id.split("##");
            // Requires user consent and an app id part of at least 5 characters before touching
            // the SDK.
            if (!AppUtils.isAgreed() || ids == null || ids[0].length() < 5) return;
            TTAdSdk.init(context, buildConfig(StringUtils.cleanId(ids[0])));
            // start reports asynchronously; success sets sInit so later calls skip initialization,
            // and fail clears it and logs the code through csjErr.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    sInit = true;
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                    BaseUtils.putLog(TAG + ".doInit", "success");
                }

                @Override
                public void fail(int code, String msg) {
                    sInit = false;
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                    BaseUtils.putLog(TAG + ".doInit", "fail=" + CsjSplashAd.csjErr(code));
                }
            });
        }
    }

    public static TTAdManager get() {
        // Returns the SDK's own manager directly, without checking sInit, so callers depend on
        // init having succeeded earlier.
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }
}
