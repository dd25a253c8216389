/*
 * Holds the on/off state and the string values that drive ad platforms, feature switches and
 * config values, kept as public mutable flags on three enums (Ads, Sws and Vs) plus a static
 * instance and context. loadConfig runs initSwitches on a background pool. initSwitches reads a
 * channel name and a switch string, chooses a branch, and sets the flags through setState or
 * applyMode. It then calls loadIds, which fills platform IDs and values, and last applies a stored
 * override. Every value comes from getValue, which tries the online config through Mtas, then a
 * string resource, then a default.
 */
package com.normedex.vvv.utils;

import android.content.Context;

import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.ClassUtils;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.ResUtils;
import com.xml.engineeringcamera.StringUtils;

import java.util.Arrays;

/**
 * 广告、开关与配置值的总管理类
 * @see Sws
 * */
public class AdSwitchUtils {
    /**
     * Used as the log tag, and as the key that Spu.isPositiveDefault checks before the debug
     * logging in initSwitches and setState.
     */
    public static final String TAG = AdSwitchUtils.class.getSimpleName();

    /**
     * 配置值枚举
     * */
    public enum Vs{
        /**
         * Each constant's key is its name in lower case, so End gives "end". End is configured
         * like every other constant.
         */
        rate_text, rate_percent, notice_text, min_points, point_text, tieba_url,
        dialog_private, site_list, kw_list, update_url, zc_urls, um_key, ta_key, xf_key, yk_key,
        zfb_key, wx_key, qq_key, pay_key, xmb_key, xmb_cache_time, nb_web, all_web, iqiyi_web, youku_web, gap_days,
        release_date, version_limit, ver_sp, offline, fb_period,
        c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, all,
        nb_m3u8, all_m3u8, iqiyi_m3u8, youku_m3u8,
        exit_rate, o1, o2, o3, o4, o5, o6, o7, o8, o9, o10, open_url, download_url, zfb_url, mta_url, ser_url, data_url, api_url,
        date_url, weal_url, crazy_url, privacy_policy_url, user_agreement_url, app_email, app_firm, app_name, app_date,
        agency_key, xmb_app_id, app_id, alipay_app_id, weixin_appid, weixinpay_sys_key, pay_mode,
        kf_tel, kf_qq, kf_wx, kf_email, kf_name, kf_dy,
        update_config, share_config, app_config, vip_config, sys_config, welfare_config, guide_config,
        kp_gap_second, cp_gap_second, hf_gap_second, crazy_gap_second, sms_code_switch,
        End;
        /** 配置值 */
        public String   value;
        /** 开关状态 */
        public boolean  flag = false;

        /**
         * @return 值对应的KEY，即名称小写
         * */
        public String getKey(){
            // Most names are already lower case, so the key usually equals the name. For example,
            // kp_gap_second gives "kp_gap_second".
            return name().toLowerCase();
        }

        public String getResID(){
            // The result is a resource name, not a compiled reference. getValueByVs turns it into
            // an int id at run time through ResUtils.getResourceId.
            return "R.string." + getKey();
        }

        /**
         * 根据配置串匹配状态
         * */
        public static void config(String config){
            Vs[] all = Vs.values();
            for (Vs val : all) {
                // Most keys turn on only when the config string contains them. Keys holding "_id",
                // such as app_id, xmb_app_id and alipay_app_id, follow the inverted rule in
                // matchesKey and turn on when the string does not contain them.
                val.flag = matchesKey(config, val.getKey());
            }
        }

        /**
         * 批量状态切换
         * */
        public static void configState(boolean state){
            Vs[] all = Vs.values();
            for (Vs value : all) {
                // Only flags change here. The value fields keep whatever configValue last stored.
                value.flag = state;
            }
        }

        /**
         * 根据Key重新读取各配置值
         * */
        public static void configValue(){
            Vs[] all = Vs.values();
            for (Vs val : all) {
                // Overwrites every value with what getValue returns, which can be null when no
                // source has the key.
                val.value = getValueByVs(val);
            }
        }

        /** @return String */
        public static String getValueByVs(Vs vs){
            String value = null;
            if(vs != null){
                // Fills the static context from the global one before getInstance runs.
                // getInstance would otherwise also fall back when given null.
                if (AdSwitchUtils.getContext() == null) {
                    AdSwitchUtils.setContext(AppContext.getContext());
                }
                AdSwitchUtils instance = AdSwitchUtils.getInstance(AdSwitchUtils.getContext());
                // Unlike getVsValue, this path passes a real resource id, so getValue can use the
                // string resource before the default.
                int resId = ResUtils.getResourceId(AdSwitchUtils.getContext(), vs.getResID());
                value = instance.getValue(vs.getKey(), resId);
            }
            return value;
        }

        /** @return String */
        public static String toAllString(){
            return Arrays.toString(values());
        }
        /** @return String */
        @Override
        public String toString() {
            String ses = "";
            try {
                // For example, min_points at ordinal 3 reads "3.min_points:<value>". When value is
                // null, the ":null" suffix is removed, leaving "3.min_points".
                ses = ordinal() + "." + name() + ":" + value;
                ses = ses.replace(":null", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ses;
        }
    }

    /**
     * 上报事件类型
     * */
    public enum SjType {
        /**
         * reportType sends each constant's name as the event key.
         */
        rate_ok,
        rate_no,
        app_begin,
        app_end,
        update_ok,
        update_no,
        mix,
        other
    }

    /**
     * 广告平台
     * */
    public enum Ads{
        /**
         * Each platform's key is its name plus "_id" in lower case; for example, Csj gives
         * "csj_id". configID sets pn, and sets it to null when the class it names cannot be found.
         */
        T1, T2, T3, T4, T5,

        Csj, Ks, Jd, Dy, Wb, Zf, Qq,
        Fo,
        Op,
        Qh,
        Xm,
        Vo,
        Hw,
        Al,
        Ym,
        Xf,
        Wp,
        Dl,
        Az,
        Bd,
        Gg,
        Du,

        Fb,
        Cb,
        Vg,
        Im,
        Jz,
        Dyd,
        Qm,
        Kg,
        Mix,
        Other,
        E1, E2, E3, E4, E5,
        End;

        public boolean flag = false;
        /** appID */
        public String  appID;
        /** 对应的实现类名 */
        public String  pn;

        /**
         * @return 通过类名查找对应的枚举
         * */
        public static Ads getAds(String pn){
            // Returns the first constant, in declaration order, whose pn contains the argument. A
            // short fragment can therefore match an earlier platform. A blank argument gives null.
            if(!AdSwitchUtils.isEmpty(pn)){
                Ads[] all = Ads.values();
                for (Ads ads : all) {
                    if(StringUtils.contains(ads.pn, pn)){
                        return ads;
                    }
                }
            }
            return null;
        }

        /**
         * @return 以前缀生成各平台的类名
         * */
        public static String[] getPN(String pre){
            String[] pn = null;
            if(StringUtils.isNotEmpty(pre)){
                Ads[] all = Ads.values();
                pn = new String[all.length];
                for (int i = 0; i < pn.length; i++) {
                    Ads ads = all[i];
                    // With prefix "a.b", Csj gives "a.b.ZCsj". The array follows declaration
                    // order, and an empty prefix yields null instead of an array.
                    pn[i] = pre + ".Z" + ads.name();
                }
            }
            return pn;
        }

        /**
         * @return 生成对应的KEY，即平台名称 + _id 小写
         * */
        public String getKey(){
            // This key serves three uses: the online config key, the resource name, and one of the
            // two inverted keys tested in config.
            return (name() + "_id").toLowerCase();
        }

        /**
         * @return 生成对应的关闭KEY，即平台名称 + _close 小写
         * */
        public String getCloseKey(){
            // Gives the same string as close(), for example "csj_close".
            return (name() + "_close").toLowerCase();
        }

        public String getResID(){
            return "R.string." + getKey();
        }

        /** @return 开启 */
        public String open(){
            return name().toLowerCase() + "_open";
        }

        /** @return 关闭 */
        public String close(){
            return name().toLowerCase() + "_close";
        }


        /**
         * 读取各平台ID，实现类不存在的平台关闭
         * */
        public static void configID(){
            if(AdSwitchUtils.getContext() == null){
                AdSwitchUtils.setContext(AppContext.getContext());
            }
            Ads[] all = Ads.values();
            for (Ads ads : all) {
                // The instance is fetched once per constant, so getInstance, and with it
                // Mtas.init, runs once for each platform.
                AdSwitchUtils instance = AdSwitchUtils.getInstance(AdSwitchUtils.getContext());
                int resId = ResUtils.getResourceId(AdSwitchUtils.getContext(), ads.getResID());
                ads.appID = instance.getValue(ads.getKey(), resId);
                // Platforms whose class is missing are forced off and lose pn. They stay off
                // unless a later setState(true), such as the stored override in initSwitches,
                // turns every flag back on.
                ads.pn = "com.android.vy.Z" + ads.name();
                if(!ClassUtils.isClassExists(ads.pn)){
                    ads.flag = false;
                    ads.pn = null;
                }
            }
        }

        /**
         * 根据配置串匹配状态
         * */
        public static void config(String config){
            Ads[] all = Ads.values();
            for (Ads ads : all) {
                // Both keys follow the inverted rule, so a platform is on only when the config
                // contains neither "<name>_id" nor "<name>_close". For example, "csj_close" turns
                // Csj off and leaves Ks on. An empty config turns every platform off.
                ads.flag = matchesKey(config, ads.getKey()) && matchesKey(config, ads.getCloseKey());
            }
        }

        /**
         * 批量状态切换
         * */
        public static void configState(boolean state){
            Ads[] all = Ads.values();
            for (Ads ad : all) {
                ad.flag = state;
            }
        }

        /** @return String */
        public static String toAllString(){
            return Arrays.toString(Ads.values());
        }
        /** @return String */
        @Override
        public String toString(){
            String ses = "";
            try {
                // Jd at ordinal 7, with a null appID and a null pn, reads "7.Jd:false". Every
                // "/null" piece is removed.
                ses = ordinal() + "." + name() + ":" + flag + "/" + appID + "/" + pn;
                ses = ses.replace("/null", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ses;
        }
    }

    /**
     * 开关枚举
     * */
    public enum Sws{
        /**
         * Switches declared before All use "_close" keys and start on in configDef. All and those
         * after it use "_open" keys and start off.
         */
        Rate, Push, Boot, Kp, Sp, Hf, Cp, Ys, Ys1, Ys2, Ys3, Ys4, Ys5,
        Jlsp,
        Out,
        ECp,
        Mix,
        Other,
        Online,
        Jx,
        Kw,
        Wifi,
        Wps,
        Video,
        Agreement,
        Tbk,
        Hb,
        Xsp,
        Zfb,
        Wx,
        Qq,
        Pay,
        Launch,
        Ver_Sp,
        Offline,
        noReview,
        Gdt2,
        CompleteExit,
        C1, C2, C3, C4, C5, C6, C7, C8, C9, C10, C11, C12, C13, C14, C15, All,
        Notice,
        Jfq,
        Tab,
        Collect,
        Update,
        Myweb,
        ERate,
        Exit,
        O1, O2, O3, O4, O5, O6, O7, O8, O9, O10, O11, O12, O13, O14, O15,
        Open_url,
        Download_url,
        Zfb_url,
        Zfb_key,
        Debug,
        Weal_url,
        Crazy_url,
        privacy_policy_url,
        user_agreement_url,
        Fb_Period,
        Cs_whole,
        cj_tel, cj_apps, cj_mac, cj_imei, cj_web, cj_text, cj_grxx,
        End;

        public boolean flag = false;

        /**
         * 根据配置串匹配状态
         * */
        public static void config(String config){
            Sws[] all = Sws.values();
            for (Sws value : all) {
                value.flag = matchesKey(config, value.getKey());
            }
        }

        /**
         * 生成开关对应的KEY
         * */
        public String getKey(){
            // All 之前的开关以 _close 关闭，之后的以 _open 打开
            if(ordinal() < Sws.All.ordinal()){
                // Kp gives "kp_close", so matchesKey turns it on unless the config contains that
                // text. Notice gives "notice_open" and turns on only when the config contains it.
                // All itself gives "all_open".
                return (name() + "_close").toLowerCase();
            }
            return (name() + "_open").toLowerCase();
        }

        /**
         * 默认状态：All 之前的开关打开，其余关闭
         * */
        public static void configDef(){
            Sws[] switchTypes = values();
            for (Sws switchType : switchTypes) {
                // All is not below its own ordinal, so All ends up off along with every switch
                // after it.
                switchType.flag = switchType.ordinal() < Sws.All.ordinal();
            }
        }

        /**
         * 批量状态切换
         * */
        public static void configState(boolean state){
            Sws[] all = Sws.values();
            for (Sws ad : all) {
                ad.flag = state;
            }
        }

        /** @return open */
        public String open(){
            // Always ends in "_open", even for switches whose getKey ends in "_close".
            return name().toLowerCase() + "_open";
        }

        /**
         * @return 关闭
         * */
        public String close(){
            return name().toLowerCase() + "_close";
        }

        /** @return name.flag */
        public static String toAllString(){
            return Arrays.toString(values());
        }

        /** @return name.flag */
        @Override
        public String toString(){
            // For example, "0.Rate:true".
            return ordinal() + "." + name() + ":" + flag;
        }
    }

    /**
     * 单例
     * */
    public static AdSwitchUtils instance;
    /**
     * 上下文环境
     * */
    public static Context       context;

    /**
     * singleton
     * */
    public static AdSwitchUtils getInstance(Context context){
        // A null argument falls back to the global context. Mtas.init still receives the original
        // argument, even when that argument is null.
        if(context != null){
            AdSwitchUtils.context = context;
        }else{
            AdSwitchUtils.context = AppContext.getContext();
        }
        if(null == instance){
            instance = new AdSwitchUtils();
        }
        // 初始化运营设置
        Mtas.init(context);
        return instance;
    }

    /**
     * 设置上下文
     * */
    public static Context setContext(Context context){
        AdSwitchUtils.context = context;
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 使用全局上下文获取单例
     * */
    public static AdSwitchUtils getDefaultInstance() {
        // Same as getInstance with the global context, so it also re-runs Mtas.init.
        return getInstance(AppContext.getContext());
    }

    /**
     * getInstance updates the static context first, which is why applySwitch's context check can
     * pass.
     */
    public static void triggerSwitch(Context con,String flag){
        AdSwitchUtils adSwitchUtils = AdSwitchUtils.getInstance(con);
        adSwitchUtils.applySwitch(flag);
    }

    /**
     * 上报事件
     * */
    public static void reportType(Context ctx, SjType type){
        // The event value is today's date formatted as yyyy/MM/dd, then "#", then the cached IMEI.
        String key = type.name();
        String today = DateUtils.formatNow("yyyy/MM/dd");
        String imei = AppCacheManager.getImei();
        String value = today + "#" + imei;
        logEvent(ctx, key, value);
    }

    /**
     * 上报事件
     * */
    public static void logEvent(Context ctx, String key, String value){
        // The check uses the static context, not ctx. A blank key drops the event without
        // reporting anything.
        if(context != null){
            if(!isEmpty(key)){
                Mtas.sendEvent(ctx, key, value);
            }
        }
    }

    /**
     * 加载开关配置
     * */
    public void init(){
        // Always asks for a remote refresh before the switches are evaluated.
        loadConfig(true);
    }

    /**
     * 异步初始化开关
     * */
    public void loadConfig(final boolean refreshRemote) {
        // 非发布版且不预加载配置时跳过
        if (!AppUtils.checkMtaPermission(null) && XmbOnlineConfigAgent.noPreloadXmbConfig()) {
            // When both conditions hold, nothing runs and every flag keeps its declared default of
            // false.
            return;
        }
        // Runs off the calling thread, so the flags change some time after loadConfig returns.
        CrashApp.postToCachedPool(new Runnable() {
            @Override
            public void run() {
                initSwitches(refreshRemote);
            }
        });
    }

    /**
     * 初始化相关开关 + 渠道管理
     * */
    public void initSwitches(boolean refreshRemote){
        // Without any context the method returns early and leaves every flag untouched.
        if(context == null){
            context = AppContext.getContext();
        }
        if (context == null) {
            return;
        }
        //刷新配置
        if (refreshRemote) {
            // The refresh happens before getVerSwitch reads the online value, so the branches
            // below see the refreshed config.
            Mtas.setupRemoteConfig(context);
        }
        try {
            // The channel name comes from the app's meta-data entry, which is separate from
            // AppUtils.getChannel used by applyMode and getSwitchValue.
            String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
            String strSwitch = getVerSwitch();
            if (Spu.isPositiveDefault(TAG)) {
                Logger.d(TAG, "Adss.strSwitch=" + strSwitch + "...");
            }
            // Checks run in order. An exact "close", "open" or "debug" on either the channel or
            // the switch string wins over all parsing below. Those three cases also mark the debug
            // entry in Spu.
            if(StringUtils.equals(channel, "close") || StringUtils.equals(strSwitch, "close")){
                /* 关闭所有 */
                Spu.markSuccess(context, Spu.VSpu.debug.name());
                setState(false);
            }else if(StringUtils.equals(channel, "open") || StringUtils.equals(strSwitch, "open")){
                /* 打开所有 */
                Spu.markSuccess(context, Spu.VSpu.debug.name());
                setState(true);
            }else if(StringUtils.equals(channel, "debug") || StringUtils.equals(strSwitch, "debug")){
                /* 调试：按渠道规则 */
                Spu.markSuccess(context, Spu.VSpu.debug.name());
                applyMode(2);
            }else if(!StringUtils.isNotBlank(strSwitch)){
                /* 默认模式 */
                applyMode(0);
                if (Mtas.enabled) {
                    applyMode(1);
                } else if (AppUtils.isSplashReady(context)) {
                    applyMode(2);
                }
            }else if(StringUtils.contains(strSwitch, "crazes")){
                setState(true);
            }else if(StringUtils.contains(strSwitch, "alls_close") || StringUtils.equals(strSwitch, "closes") || StringUtils.equals(strSwitch, "close")){
                setState(false);
            }else if(StringUtils.contains(strSwitch, "alls_open") || StringUtils.equals(strSwitch, "opens") || StringUtils.equals(strSwitch, "open")){
                applyMode(2);
            }else if(StringUtils.contains(strSwitch, channel)){
                if(StringUtils.equals(strSwitch, channel) || StringUtils.contains(strSwitch, channel + "##")){
                    setState(strSwitch);
                }else if(StringUtils.contains(strSwitch, channel + "@@")){
                    // 取渠道 @@ 之后、## 之前的配置串
                    String[] strings = strSwitch.split(channel + "@@");
                    String mode = strings.length <= 1 ? "$$" : strings[1].split("##")[0];
                    // A mode such as "$$" contains no key. Every inverted (_id or _close) key
                    // therefore ends up on, and every other key ends up off.
                    setState(mode);
                }else {
                    setState(false);
                }
            }else {
                // A switch string that names neither a known pattern nor this channel turns
                // everything off.
                setState(false);
            }
            /* 最终组配定制 */
            loadIds();
            // The stored "ads" override comes last and beats every branch above. A positive value
            // also sets Mtas.enabled.
            String adsOverride = Spu.getString(context, Spu.VSpu.ads.name());
            if(Spu.isPositive(adsOverride)){
                setState(true);
                Mtas.enabled = true;
            }else if(Spu.isNegative(adsOverride)){
                setState(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ver_Sp 打开时合并SP存储值与线上值，否则只返回线上值
     * */
    public String getVerSwitch() {
        // When Ver_Sp is on, a stored value takes the place of the online value.
        return Sws.Ver_Sp.flag ? StringUtils.firstNotEmpty(getSpValue(), getSwitchValue()) : getSwitchValue();
    }

    /**
     * 按模式与渠道名配置开关：0 默认，1 全开，2 渠道规则
     * */
    public void applyMode(int mode){
        // Without a channel name, "channel_mix" is used.
        String chan = StringUtils.firstNotEmpty(AppUtils.getChannel(context), "channel_mix");
        // Any mode other than 0, 1 or 2 changes nothing.
        if (mode == 0){
            // Mode 0 starts from everything off and turns Ver_Sp on. Channel patterns then switch
            // on a few items.
            setState(false);
            /* 版本开关 */
            Sws.Ver_Sp.flag = true;
            // For example, channel "xm_kphf" turns on the Hf and Kp switches and the Fo, Gg, Qq
            // and T1 platforms, and leaves everything else off.
            if(StringUtils.contains(chan, "_kphf") || StringUtils.equals(chan, "kphf")){
                Sws.Hf.flag = true;
                Sws.Kp.flag = true;
                Ads.Fo.flag = true;
                Ads.Gg.flag = true;
                Ads.Qq.flag = true;
                Ads.T1.flag = true;
            }else if(StringUtils.contains(chan, "_hf") || StringUtils.equals(chan, "hengfu")){
                Sws.Hf.flag = true;
                Ads.Gg.flag = true;
                Ads.Qq.flag = true;
                Ads.Op.flag = true;
                Ads.T1.flag = true;
            }else if(StringUtils.contains(chan, "_close") || StringUtils.equals(chan, "close")){
                // Everything is already off at this point, so this branch only repeats that state.
                setState(false);
            }else if(StringUtils.contains(chan, "_open") || StringUtils.equals(chan, "open")){
                setState(true);
            }else if(StringUtils.contains(chan, "_gg") || StringUtils.equals(chan, "google")){
                /* 谷歌广告 */
                Sws.Hf.flag = true;
                Ads.Fo.flag = true;
                Ads.Qq.flag = true;
                Ads.Gg.flag = true;
                Ads.T1.flag = true;
            }
        } else if (mode == 1){
            // Mode 1 turns every platform, switch and value on.
            setState(true);
        } else if (mode == 2){
            // Mode 2 turns every platform and value on, resets switches to configDef, and then
            // applies per-channel changes. For example, a channel holding "_gg" turns Video, Rate
            // and Out off and ERate on.
            Ads.configState(true);
            Vs.configState(true);
            Sws.configDef();
            if(StringUtils.contains(chan, "_gg") || StringUtils.equals(chan, "google")){
                /* 谷歌广告 */
                Sws.Video.flag = false;
                Sws.Rate.flag = false;
                Sws.Out.flag = false;
                Sws.ERate.flag = true;
            }else if(StringUtils.contains(chan, "_op") || StringUtils.equals(chan, "oppo")){
                /* OPPO渠道 */
                Sws.Tab.flag = false;
                Sws.Cp.flag = false;
            }else if(StringUtils.contains(chan, "_azOld") || StringUtils.equals(chan, "anzhiOld")){
                Sws.Tab.flag = false;
                Sws.Cp.flag = false;
            }else if(StringUtils.contains(chan, "_hw") || StringUtils.equals(chan, "huawei")){
                /* 华为渠道 */
                Sws.Tab.flag = false;
                Sws.Cp.flag = false;
            }else if(StringUtils.contains(chan, "_close") || StringUtils.equals(chan, "close")){
                setState(false);
            }else if(StringUtils.contains(chan, "_open") || StringUtils.equals(chan, "open")){
                setState(true);
            }
        }
    }

    /**
     * 按 Boolean 或配置串设置所有开关
     * */
    public void setState(Object obj){
        // A null argument only prints a message, and every flag keeps its current state.
        if(obj == null){
            System.err.println(AdSwitchUtils.class.getName() + ":参数异常，请优化代码...");
        }else {
            if(obj instanceof Boolean){
                // A Boolean sets every flag on all three enums to that value.
                boolean state = (boolean) obj;
                Ads.configState(state);
                Sws.configState(state);
                Vs.configState(state);
            }else if(obj instanceof String){
                if (Spu.isPositiveDefault(TAG)) {
                    Logger.d(TAG, "Adss.obj=" + obj + "...");
                }
                String state = ((String) obj).trim();
                // "All_open" is tested before "All_close", so a string containing both turns
                // everything on. Otherwise the string is matched key by key, first against the
                // platforms, then the switches, then the values.
                if(StringUtils.contains(state, Sws.All.name() + "_open")){
                    // 主动打开
                    setState(true);
                }else if(StringUtils.contains(state, Sws.All.name() + "_close")){
                    // 主动关闭
                    setState(false);
                }else {
                    //根据广告配置
                    Ads.config(state);
                    //其它总开关条件
                    Sws.config(state);
                    //其它值开关
                    Vs.config(state);
                }
            }
        }
    }

    /**
     * 加载广告ID与配置值
     * */
    public void loadIds(){
        // Fills appID and pn before the values. Neither step reads the other's result.
        Ads.configID();
        Vs.configValue();
    }

    /**
     * 通过key获取value，依次取在线配置、资源字符串、默认值
     * */
    public String getValue(String key, int resId){
        // The lookup order is online config, then the resource string (only when resId > 0), then
        // the default. Callers pass -1 to skip the resource step.
        if (context == null) {
            // The global context is used when none has been set. If that is also missing, the
            // method returns null.
            context = AppContext.getContext();
        }
        String value = null;
        try {
            // A blank key skips every lookup and yields null.
            if (context != null && !AdSwitchUtils.isEmpty(key)) {
                value = Mtas.getConfig(context, key);
                if (resId > 0 && AdSwitchUtils.isEmpty(value)) {
                    value = ResUtils.getString(context, resId);
                }
                if (AdSwitchUtils.isEmpty(value)) {
                    // The default lookup receives the current empty value as its fallback
                    // argument.
                    value = Mtas.getDefaultValue(key, value);
                }
            }
        } catch (Exception e) {
            // On an exception, the method returns whatever value had been reached so far, possibly
            // null.
            System.gc();
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取单个配置值
     * @param vs Vs
     * @return 配置值
     */
    public String getVsValue(Vs vs){
        // Passes -1, so the resource string is never consulted here, unlike getValueByVs.
        return getValue(vs.getKey(), -1);
    }

    /**
     * 通过key获取value
     * @param key key
     * @return 配置值
     */
    public String getRawValue(String key){
        return getValue(key, -1);
    }

    /**
     * 以 V_ 前缀读取配置值
     * */
    public String getVKey(String key){
        // For example, "xm" becomes "V_xm", and a key that already starts with "V_" is used
        // unchanged.
        return getRawValue(!StringUtils.startsWith(key, "V_") ? "V_" + key : key);
    }

    /**
     * 显示当前开关状态
     * @see #toDebugString()
     * */
    public String dump(){
        // Produces three labelled blocks, one each for platforms, switches and values, separated
        // by blank lines.
        StringBuffer builder = new StringBuffer();
        builder.append("AdsName").append("::\n").append(Ads.toAllString()).append("\n\n");
        builder.append("SwsName").append("::\n").append(Sws.toAllString()).append("\n\n");
        builder.append("VsName").append("::\n").append(Vs.toAllString());
        return builder.toString();
    }

    /**
     * 是否为前三位含 NiN 的配置串
     * */
    public boolean isNinSwitch(String sp){
        // The string must be longer than 3 characters, and "NiN" must fill the first three. "NiN"
        // alone gives false, "NiNx" gives true and "aNiNb" gives false.
        if(AdSwitchUtils.isEmpty(sp) || sp.length() <= 3){
            return false;
        }else{
            return StringUtils.contains(sp.substring(0, 3), "NiN");
        }
    }

    /**
     * 上报配置串
     * */
    public void applySwitch(String sp){
        // Reports only when the static context is set, the string is not blank, and either the
        // string starts with NiN or collection is enabled.
        if (context != null && !AdSwitchUtils.isEmpty(sp)
                && (isNinSwitch(sp) || BaseUtils.isCollectEnabled(context))) {
            Mtas.reportData(context, sp);
        }
    }

    /**
     * 是否为空判断。
     * */
    public static boolean isEmpty(String text){
        // A string of only whitespace also counts as empty.
        return text == null || "".equals(text.trim());
    }

    /**
     * 判断配置串是否按KEY的类型打开：_id、_close 类KEY不包含时为真，其余包含时为真
     * */
    public static boolean matchesKey(String config,String key){
        // Blank input gives false even for inverted keys, so an empty config string turns every
        // key off.
        if(AdSwitchUtils.isEmpty(config) || AdSwitchUtils.isEmpty(key)){
            return false;
        }
        // The rule is inverted for some keys. Keys containing "_id" or "_close" are on when the
        // string does NOT contain them, and all other keys are on when it does. Example: config
        // "kp_close" turns Kp off and leaves Hf on.
        if (!StringUtils.contains(key, "_id")) {
            // The "_value" and "_open" branches below return the same result as plain keys.
            if (!StringUtils.contains(key, "_close")) {
                /* key */
                if (!StringUtils.contains(key, "_value") && !StringUtils.contains(key, "_open")) {
                    /* K */
                    return StringUtils.contains(config, key);
                } else {
                    /* K_open */
                    return StringUtils.contains(config, key);
                }
            } else {
                /* K_close */
                return !StringUtils.contains(config, key);
            }
        } else {
            /* K_id */
            return !StringUtils.contains(config, key);
        }
    }

    /**
     * 获取线上配置开关
     * */
    public String getSwitchValue(){
        // The online switch string is stored under "V_" plus the channel name.
        return getVKey(AppUtils.getChannel(context));
    }

    /**
     * 获取SP存储的sp配置
     * */
    public String getSpValue(){
        // Reads local storage under the same key name that getSwitchValue uses online.
        return Spu.getString(context, getSpKey());
    }

    /**
     * 获取SP存储的sp对应的KEY
     * */
    public String getSpKey(){
        return "V_" + AppUtils.getChannel(context);
    }

    /** 调试用的开关值描述 */
    public String toDebugString(){
        // When a stored value exists, the result shows only the online value. Otherwise "|sp:" and
        // the stored value are appended.
        return StringUtils.isNotBlank(getSpValue()) ? "zx:" + getSwitchValue() : "zx:" + getSwitchValue() + "|sp:" + getSpValue();
    }

}
