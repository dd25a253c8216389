package com.android.vy.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.OpenAdSDK.R;
import com.android.vy.AbstractSplashAd;
import com.android.vy.csj.CsjSplashAd;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.StringUtils;

/**
 * 广点通开屏广告：id 取配置 qq_id，与 csj_id 同样以 "##" 分隔，[0] 为应用 id，[4] 为开屏位 id。
 */
public class GdtSplashAd extends AbstractSplashAd {
    /**
     * The instance from getInstance is built with no activity or view. Only the three-argument
     * constructor supplies the view that loadMyAd reads.
     */
    private static GdtSplashAd sGdtSplashAd;

    /** Asks the user before an ad's app downloads. */
    private static final DownloadConfirmListener CONFIRM = (act, info, callBack) ->
            DialogUtils.showDialog(act, "提示", "确定下载该应用吗？", "下载", "取消", new DialogUtils.OnSureListener() {
                @Override
                public void sure() {
                    // Only the user's choice lets the SDK go on with the download.
                    callBack.onConfirm();
                }

                @Override
                public void cancel() {
                    // Cancelling stops this download.
                    callBack.onCancel();
                }
            });

    /**
     * Only getInstance uses this.
     */
    private GdtSplashAd() {
    }

    public GdtSplashAd(Activity activity, View view, AbstractSplashAd.SplashAdCallback callback) {
        super(activity, view, callback);
    }

    public static GdtSplashAd getInstance() {
        if (sGdtSplashAd == null) {
            sGdtSplashAd = new GdtSplashAd();
        }
        return sGdtSplashAd;
    }

    /**
     * Formats an error as "code::message" for the logs. A null error is logged as text instead of
     * throwing.
     */
    public static String gdtErr(AdError err) {
        return err != null ? err.getErrorCode() + "::" + err.getErrorMsg() : "err is null";
    }

    /** 判断错误码 是否继续加载广告（与穿山甲同一组错误码） */
    public static boolean isRetry(AdError err) {
        // A null error is never retried.
        return err != null && CsjSplashAd.isRetry(err.getErrorCode());
    }

    /**
     * A null ad is ignored. With the listener set, an ad's download waits for the dialog's answer.
     */
    public static void addDownloadConfirmListener(UnifiedBannerView ad) {
        if (ad != null) ad.setDownloadConfirmListener(CONFIRM);
    }

    public static void addDownloadConfirmListener(UnifiedInterstitialAD ad) {
        if (ad != null) ad.setDownloadConfirmListener(CONFIRM);
    }

    /** The "##" parts of the qq_id config. */
    public static String[] getIds() {
        // A null or empty config gives an empty array, so callers check the length before
        // indexing.
        String id = AdSwitchUtils.getInstance(AppContext.getContext()).getValue(AdSwitchUtils.Ads.Qq.getKey(), R.string.qq_id);
        return StringUtils.isEmpty(id) ? new String[0] : id.split("##");
    }

    @Override
    public void preInit(Context context) {
        String[] ids = getIds();
        // The SDK is not initialised before the user has agreed. It is also skipped when the app
        // id part is missing or shorter than 5 characters.
        if (!AppUtils.isAgreed() || ids.length == 0 || ids[0].length() < 5) return;
        // Always the application context, falling back to AppContext when no context is given.
        GDTAdSdk.init((context == null ? AppContext.getContext() : context).getApplicationContext(), StringUtils.cleanId(ids[0]));
    }

    @Override
    public void loadMyAd() {
        String[] ids = getIds();
        // With fewer than five parts there is no splash id, so the next reserve network takes
        // over.
        if (ids.length < 5) {
            gotoNextReserve();
            return;
        }
        final String kpID = StringUtils.cleanId(ids[4]);
        BaseUtils.putLog("GdtSplashAd.loadMyAd", kpID);
        // Without agreement no ad is requested, and the app goes straight to the main screen
        // instead of to a reserve.
        if (!AppUtils.isAgreed()) {
            gotoMainUI();
            return;
        }
        splashContainer = view.findViewById(R.id.splash_container);
        // An id under 9 characters, or a layout without splash_container, passes to the next
        // network.
        if (kpID.length() < 9 || splashContainer == null) {
            gotoNextReserve();
            return;
        }
        new SplashAD(activity, kpID, new SplashADListener() {
            @Override
            public void onNoAD(AdError e) {
                BaseUtils.putLog("GdtSplashAd.onNoAD", "err=" + gdtErr(e) + ",id=" + kpID);
                // A retry runs loadMyAd again, which rereads the config. errNums grows on each
                // retry, and past MaxNums the reserve takes over.
                if (isRetry(e) && errNums++ < MaxNums) {
                    loadMyAd();
                } else {
                    gotoNextReserve();
                }
            }

            @Override
            public void onADPresent() {
                // The container is shown only once an ad actually appears.
                splashContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onADDismissed() {
                gotoNext();
            }
        }, AD_TIME_OUT).fetchAndShowIn(splashContainer);
        // Logged as soon as the request starts, so it counts the retries made so far, not this
        // request's outcome.
        BaseUtils.putLog("gdtkp.errNums", errNums);
    }
}
