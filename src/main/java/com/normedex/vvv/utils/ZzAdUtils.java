package com.normedex.vvv.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.OpenAdSDK.R;
import com.normedex.sdk.ui.BaseUtils;
import com.xml.engineeringcamera.StringUtils;

/**
 * 横幅与插屏广告的调度：AdSwitchUtils.Ads 中打开且实现类 (pn) 存在的平台按顺序排成一串，
 * 前一个不允许或没有广告时由它的 backup 接着加载。
 */
public class ZzAdUtils {
    /** The last interstitial, or the start: the first one waits cp_gap_second too. */
    private static long lastCpTime = System.currentTimeMillis();

    public abstract static class BaseAdLoader {
        /** 备用平台 */
        public BaseAdLoader backup;
        /** This platform's "##"-joined ids. */
        public String appID;

        public abstract void addBarBn(Activity act, ViewGroup vg, String appid) throws Exception;

        public abstract void showCPAd(Activity act, String appid) throws Exception;

        /** Loads this platform's banner into the screen's banner bar; on an error the backup does. */
        public void addBannerAd(Activity act) {
            try {
                addBarBn(act, getBar(act), appID);
            } catch (Exception e) {
                BaseUtils.putLog("ZzAdUtils.addBannerAd", StringUtils.getExceptionMessage(e));
                if (backup != null) backup.addBannerAd(act);
            }
        }

        /** Loads and shows this platform's interstitial; on an error the backup does. */
        public void openCpAd(Activity act) {
            try {
                showCPAd(act, appID);
            } catch (Exception e) {
                BaseUtils.putLog("ZzAdUtils.openCpAd", StringUtils.getExceptionMessage(e));
                if (backup != null) backup.openCpAd(act);
            }
        }
    }

    /** The loader of the first platform that is on, each backed by the next; null when none is. */
    public static BaseAdLoader getLoader() {
        BaseAdLoader first = null, last = null;
        for (AdSwitchUtils.Ads ads : AdSwitchUtils.Ads.values()) {
            if (!ads.flag || ads.pn == null) continue;
            try {
                BaseAdLoader loader = (BaseAdLoader) Class.forName(ads.pn).newInstance();
                loader.appID = ads.appID;
                if (last == null) first = loader;
                else last.backup = loader;
                last = loader;
            } catch (Exception e) {
                BaseUtils.putLog("ZzAdUtils.getLoader", ads.pn + ":" + e);
            }
        }
        return first;
    }

    /** 横幅：Sws.Hf 打开时加载到页面底部的横幅栏 */
    public static void showHfTab(Activity act) {
        BaseAdLoader loader = AdSwitchUtils.Sws.Hf.flag ? getLoader() : null;
        if (loader != null) loader.addBannerAd(act);
    }

    /** 插屏：Sws.Cp 打开时，与上一次至少相隔 cp_gap_second 秒（未配置为 60） */
    public static void showCp(Activity act) {
        if (!AdSwitchUtils.Sws.Cp.flag) return;
        long gap;
        try {
            gap = Long.parseLong(StringUtils.firstNotEmpty(AdSwitchUtils.Vs.cp_gap_second.value, "60").trim());
        } catch (NumberFormatException e) {
            gap = 60;
        }
        BaseAdLoader loader = System.currentTimeMillis() - lastCpTime >= gap * 1000 ? getLoader() : null;
        if (loader != null) {
            lastCpTime = System.currentTimeMillis();
            loader.openCpAd(act);
        }
    }

    /** The banner bar at the bottom of the screen, added on first use; empty it takes no room. */
    static ViewGroup getBar(Activity act) {
        ViewGroup bar = act.findViewById(R.id.hf_container);
        if (bar == null) {
            ViewGroup content = act.findViewById(android.R.id.content);
            bar = (ViewGroup) act.getLayoutInflater().inflate(R.layout.hf_bar, content, false);
            content.addView(bar);
        }
        return bar;
    }
}
