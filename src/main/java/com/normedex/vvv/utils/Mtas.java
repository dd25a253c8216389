/*
 * Wraps the app's statistics, remote configuration and update checks behind static calls. Config
 * reads go through getConfig, which asks the XMB online config first and falls back to
 * UMRemoteConfig; when Sws.Cs_whole is on, each source widens the lookup with package, channel and
 * app-key prefixes. getDefaultValue supplies built-in fallbacks only for keys whose current value
 * is empty. init starts StatAgent and remote config, tracked by the process-wide InitState flags,
 * which onKillProcess clears. Event, data and page calls forward to StatAgent and, when collection
 * is enabled, to XMBApi, logging rather than rethrowing what those calls throw.
 */
package com.normedex.vvv.utils;

import android.app.Activity;
import android.app.ui.FeedbackService;
import android.content.Context;

import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.AutoUpdateUtil;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils.Ads;
import com.normedex.vvv.utils.AdSwitchUtils.Sws;
import com.normedex.vvv.utils.AdSwitchUtils.Vs;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.valsavia.mta.util.XMBApi;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.CryptoCodec;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.StatAgent;

public class Mtas {
    public static final String tag = Mtas.class.getSimpleName();

    public static boolean enabled;

    /**
     * Each constant carries its own mutable flag, so this enum is process-wide state shared by
     * every caller of this class.
     */
    public static enum InitState {
        Um,
        QQ,
        Config;

        public boolean flag = false;

        /*全部初始化完成时返回 true*/
        public static boolean isInit() {
            // One false flag is enough for false; e.g. Config true but Um false gives false.
            for (InitState state : values()) {
                if (!state.flag)
                    return false;
            }
            return true;
        }

        /**
         * Sets every constant to the same value; onKillProcess passes false to reset all three at
         * once.
         */
        public static void configState(boolean flag) {
            for (InitState state : values()) {
                state.flag = flag;
            }
        }
    }

    /**
     * A null context falls back to AppContext; null comes back when no context is found or the key
     * is empty, and also when neither source has a value.
     */
    public static String getConfig(Context context, String key) {
        if (context == null) context = AppContext.getContext();
        if (context == null || StringUtils.isEmpty(key)) return null;
        String config = getOnlineConfig(context, key);
        /*优先 XMB Config*/
        if (StringUtils.isEmpty(config)) {
            // Reached only when the XMB value is empty per StringUtils.isEmpty, so a non-empty XMB
            // value always wins over Umeng.
            config = getUmengConfig(context, key);
        }
        return config;
    }

    /**
     * Keys are matched by exact string equality against each enum's getKey, first match wins; e.g.
     * gap_days with currentValue null gives "15", but with currentValue "7" gives null.
     */
    public static String getDefaultValue(String key, String currentValue) {
        /*currentValue 非空时不给默认值*/
        if (StringUtils.isEmpty(key)
                || !StringUtils.isEmpty(currentValue))
            return null;
        if (StringUtils.equals(key, Vs.um_key.getKey()))
            return "YOUR_UMENG_APP_KEY##ID@@Um$Yj$OpenMtaSDK";
        if (StringUtils.equals(key, Vs.ta_key.getKey()))
            return "YOUR_MTA_APP_KEY##ID@@Tx$Demo$demouser";
        if (StringUtils.equals(key, Vs.xf_key.getKey()))
            return "YOUR_XF_APP_ID##ID@@Xf$Yj$OpenMtaSDK";

        if (StringUtils.equals(key, Vs.yk_key.getKey()))
            return "YOUR_YOUKU_CLIENT_ID";
        if (StringUtils.equals(key, Vs.release_date.getKey()))
            return "2066/06/06";
        if (StringUtils.equals(key, Vs.gap_days.getKey()))
            return "15";
        if (StringUtils.equals(key, Vs.zc_urls.getKey()))
            return "youku.com|le.com|mgtv.com|sohu.com|tudou.com|pptv.com|wasu.cn|iqiyi.com|qq.com";
        if (StringUtils.equals(key, Vs.app_date.getKey()))
            return "2019年03月16日";
        // These three defaults are stored encoded and run through CryptoCodec.decode on every
        // call, not cached.
        if (StringUtils.equals(key, Vs.agency_key.getKey()))
            return CryptoCodec.decode("a3NMBUDkuMUrnQ7bLr2UzLAzokkrw%3D%3D");
        if (StringUtils.equals(key, Vs.mta_url.getKey()))
            return CryptoCodec.decode("gBAR5OiLXzceiKSv4Ciqz1DGZTyoZiWo9D%2B2zr%2Bro3Cd4yGCUc%3D");
        if (StringUtils.equals(key, Vs.date_url.getKey()))
            return CryptoCodec.decode("jiOmElaqRWoZoSJW26KEZ99J3dgRTmstiB1xrx2UaPI0%2FEiPLo%3D");
        // Two different keys share the single default "120".
        if (StringUtils.equals(key, Vs.kp_gap_second.getKey()) || StringUtils.equals(key, Vs.crazy_gap_second.getKey()))
            return "120";
        if (StringUtils.equals(key, Vs.fb_period.getKey()))
            return "600";
        if (StringUtils.equals(key, Vs.xmb_cache_time.getKey()))
            return "1800";
        if (StringUtils.equals(key, Vs.rate_percent.getKey()))
            return "20";
        if (StringUtils.equals(key, Ads.Gg.getKey()))
            return "ca-app-pub-3940256099942544/6300978111##ca-app-pub-3940256099942544/1033173712##HF##CP@@Gg$Test$admob";

        // Qq, Op and any unlisted key have no default and fall through to null.
        if (StringUtils.equals(key, Ads.Qq.getKey()))
            return null;
        if (StringUtils.equals(key, Ads.Jz.getKey()))
            return "jz_id";
        if (StringUtils.equals(key, Ads.Dyd.getKey()))
            return "dyd_id";
        if (StringUtils.equals(key, Ads.Fo.getKey()))
            return "fo_id";
        if (StringUtils.equals(key, Ads.Op.getKey()))
            return null;
        return null;
    }

    /**
     * Returns null unless the XMB config is preloaded or the Umeng permission check passes; either
     * one is enough to go on.
     */
    public static String getOnlineConfig(Context context, String key) {
        if (context == null) context = AppContext.getContext();
        if (context == null || StringUtils.isEmpty(key)) return null;
        if (!XmbOnlineConfigAgent.isPreloadXmbConfig() && !AppUtils.checkUmPermission(null))
            return null;
        if (Sws.Cs_whole.flag) {
            String pkg = context.getPackageName();
            String channel = AppUtils.getChannel(context);
            String appKey = XmbOnlineConfigAgent.getAppKey();
            // With Cs_whole on, the lookup goes from most to least specific, pkg_channel_appKey_key
            // first and the bare key last, so a value set for one channel or app key overrides the
            // shared one. For example, the second try is channel_appKey_key.
            String value = XmbOnlineConfigAgent.getConfigParams(StringUtils.join("_", pkg, channel, appKey, key));
            if (StringUtils.isEmpty(value)) {
                value = XmbOnlineConfigAgent.getConfigParams(StringUtils.join("_", channel, appKey, key));
                if (StringUtils.isEmpty(value)) {
                    value = XmbOnlineConfigAgent.getConfigParams(StringUtils.join("_", channel, key));
                    if (StringUtils.isEmpty(value)) {
                        value = XmbOnlineConfigAgent.getConfigParams(StringUtils.join("_", appKey, key));
                        if (StringUtils.isEmpty(value)) {
                            value = XmbOnlineConfigAgent.getConfigParams(StringUtils.join("_", pkg, key));
                            if (StringUtils.isEmpty(value)) {
                                value = XmbOnlineConfigAgent.getConfigParams(key);
                            }
                        }
                    }
                }
            }
            return value;
        }
        // Without Cs_whole only the bare key is read, with no prefixed variants.
        return XmbOnlineConfigAgent.getConfigParams(key);
    }

    /**
     * Gated only by checkUmPermission; unlike getOnlineConfig, a preloaded XMB config does not
     * open this path, and otherwise null is returned.
     */
    public static String getUmengConfig(Context context, String key) {
        if (context == null) context = AppContext.getContext();
        if (context == null || StringUtils.isEmpty(key)) return null;
        if (AppUtils.checkUmPermission(null)) {
            String value;
            if (Sws.Cs_whole.flag) {
                String pkg = context.getPackageName();
                String channel = AppUtils.getChannel(context);
                // The app key comes from XmbOnlineConfigAgent even for the Umeng lookup, so both
                // sources are queried with the same prefixed keys.
                String appKey = XmbOnlineConfigAgent.getAppKey();
                // This chain starts at channel_appKey_key and has no pkg_channel_appKey_key step, so the
                // Umeng lookup has one fewer level than getOnlineConfig.
                value = UMRemoteConfig.getInstance().getConfigValue(StringUtils.join("_", channel, appKey, key));
                if (StringUtils.isEmpty(value)) {
                    value = UMRemoteConfig.getInstance().getConfigValue(StringUtils.join("_", channel, key));
                    if (StringUtils.isEmpty(value)) {
                        value = UMRemoteConfig.getInstance().getConfigValue(StringUtils.join("_", appKey, key));
                        if (StringUtils.isEmpty(value)) {
                            value = UMRemoteConfig.getInstance().getConfigValue(StringUtils.join("_", pkg, key));
                            if (StringUtils.isEmpty(value)) {
                                value = UMRemoteConfig.getInstance().getConfigValue(key);
                            }
                        }
                    }
                }
            } else {
                value = UMRemoteConfig.getInstance().getConfigValue(key);
            }
            return value;
        }
        return null;
    }

    /**
     * Config.flag is set only after setup actually ran; while the user has not agreed or
     * permission is missing, the flag stays false and a later call tries again.
     */
    public static void initRemoteConfig(Context context) {
        if (InitState.Config.flag) {
            return;
        }
        if (AppUtils.isAgreed() && AppUtils.checkUmPermission(null)) {
            setupRemoteConfig(context);
            InitState.Config.flag = true;
        }
    }

    public static void setupRemoteConfig(Context context) {
        // Rechecks the same conditions as initRemoteConfig so it can also be called directly, for
        // example to refresh config without touching the flag.
        if (AppUtils.isAgreed() && AppUtils.checkUmPermission(null)) {
            try {
                // A failure here is only printed, so the XMB update below still runs.
                UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(true).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            XmbOnlineConfigAgent.updateOnlineConfig();
        }
    }

    public static void checkUpdate(Activity act, boolean showNotification) {
        if (act == null) {
            Logger.e(tag, "Mtas.checkUpdate is fail, act is null");
            return;
        }
        // Passes the negation of showNotification; e.g. showNotification true reaches
        // AutoUpdateUtil as false.
        AutoUpdateUtil.checkUpdate(act, !showNotification);
    }

    /**
     * isInit needs all three flags, and within this class only Config.flag is ever set to true, so
     * the early return also depends on Um and QQ.
     */
    public static void init(Context context) {
        if (context == null) context = AppContext.getContext();
        if (context == null || InitState.isInit()) return;
        StatAgent.init(context);
        initRemoteConfig(context);
    }

    /**
     * Unlike init, a null context returns silently with no AppContext fallback. The two sinks sit
     * in separate try blocks so a StatAgent failure does not stop the XMBApi report.
     */
    public static void reportData(Context context, String id) {
        if (context == null || StringUtils.isEmpty(id)) return;
        try {
            StatAgent.reportData(context, id);
        } catch (Exception e) {
            Logger.e(tag, StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        try {
            // The XMBApi report is skipped, not queued, when BaseUtils.isCollectEnabled is false.
            if (BaseUtils.isCollectEnabled(context))
                XMBApi.reportBigData(id);
        } catch (Exception e) {
            Logger.e(tag, StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    /**
     * Same two-sink pattern as reportData; only eid is checked, so a null label is passed through
     * to both sinks.
     */
    public static void sendEvent(Context context, String eid, String label) {
        if (context == null || StringUtils.isEmpty(eid)) return;
        try {
            StatAgent.onEvent(context, eid, label);
        } catch (Exception e) {
            Logger.e(tag, StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        try {
            if (BaseUtils.isCollectEnabled(context))
                XMBApi.sendEvent(eid, label);
        } catch (Exception e) {
            Logger.e(tag, StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    public static void onKillProcess(Context context) {
        if (context == null) context = AppContext.getContext();
        if (context == null) return;
        try {
            // All three steps share one try block, so if cleanNotification throws, the StatAgent call and
            // the flag reset are skipped.
            FeedbackService.cleanNotification();
            StatAgent.onKillProcess(context);
            // Clearing the flags lets a later init redo StatAgent and remote config setup in the
            // same process.
            InitState.configState(false);
            // The success line is logged only when Spu reports a positive setting for this tag.
            if (Spu.isPositiveDefault(tag))
                Logger.d(tag, "onKillProcess is success....");
        } catch (Exception e) {
            Logger.e(tag, StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    /**
     * The page name is the activity's simple class name, so activities with the same simple name
     * in different packages report as one page.
     */
    public static void onPageStart(Activity act) {
        if (act == null) {
            return;
        }
        try {
            StatAgent.onPageStart(act.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPageEnd(Activity act) {
        if (act == null) {
            return;
        }
        try {
            StatAgent.onPageEnd(act.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* Activity页面打点 */

    public static void onActivityResume(Activity act) {
        if (act == null) {
            return;
        }
        try {
            // StatAgent.onResume runs before the page start, and onActivityPause reverses the
            // order, so page tracking sits inside the resume/pause pair.
            StatAgent.onResume(act);
            onPageStart(act);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onActivityPause(Activity act) {
        if (act == null) {
            return;
        }
        try {
            // Page end comes first here, mirroring onActivityResume; onPageEnd catches its own
            // exceptions, so StatAgent.onPause still runs if it fails.
            onPageEnd(act);
            StatAgent.onPause(act);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
