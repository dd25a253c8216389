/*
 * Requests a banner and a full-screen video ad from the SDK, retrying on retryable error codes and
 * otherwise passing the request to backup. Both entry points check the permission gate, call
 * SplashUI.preInit(), then build an AdSlot from one part of the '##'-split appid: index 1 for the
 * banner, index 2 for the full-screen ad. The banner path ends in render(), and its success
 * callback puts the view into vg. The full-screen path stores the loaded ad in interstitialAd and
 * shows it from a cache callback. Retries re-enter the same public method, so each retry repeats
 * the gate checks and creates a new TTAdNative.
 */
package com.android.vy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.android.vy.csj.CsjSplashAd;
import com.android.vy.csj.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.ZzAdUtils;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DensityUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.StringUtils;

import java.util.List;

/**
 * Loads banner and interstitial-style ads through the TTAdNative SDK, and falls back to the backup
 * loader when loading is not allowed or fails. Retry counters are per instance and are never reset
 * here, so at most MaxNums retries of each kind happen over the object's lifetime.
 */
public class ZCsj extends ZzAdUtils.BaseAdLoader{
    /**
     * Used both as the log tag and as the key passed to Spu.isPositiveDefault, which decides
     * whether the debug logs below are written.
     */
    private static final String TAG = "ZCsj";
    /**
     * Banner retry count, compared with MaxNums only in the banner onError callback.
     */
    public int hfErrNums = 0;
    /**
     * Full-screen retry count, kept apart from the banner count so a failure of one kind does not
     * use up retries of the other.
     */
    public int cpErrNums = 0;
    /**
     * Cap shared by both counters; with 3, a failing request is tried four times in total, the
     * first call plus three retries.
     */
    public int MaxNums = 3;
    /**
     * Holds the full-screen ad between the load callback and a cache callback; null means nothing
     * is waiting to be shown.
     */
    public TTFullScreenVideoAd interstitialAd;
    /**
     * Last banner received, replaced by each successful load.
     */
    public TTNativeExpressAd bannerAd;

    /**
     * Loads one express banner sized to the screen width and shows it in vg once it renders. appid
     * must split on '##' into at least two parts, or ids[1] throws; for 'a##b' the code id is the
     * cleaned 'b'.
     */
    @Override
    public void addBarBn(final Activity act, final ViewGroup vg, final String appid) throws Exception {
        BaseUtils.putLog("ZCsj.addBarBn", "initAd");
        // The fallback only happens when backup exists; with backup null and ads not allowed, loading
        // still proceeds.
        if (!AppUtils.checkGdtPermission(act) && backup != null)  {
            backup.addBannerAd(act);
            return;
        }
        SplashUI.preInit();
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(act);
        String[] ids = appid.split("##");
        // The accepted size is given in dp, so the screen width is converted from px first.
        int widthDp = DensityUtils.px2dp(ScreenUtils.getScreenWidth());
        // Height keeps a 320:50 ratio to the width: for a 360 dp screen, 360 * 50 = 18000 is
        // computed in int, then divided by 320.0F to give 56.25 dp.
        float heightDp = widthDp * 50 / 320.0F;
        // Only one ad is requested, and only ads.get(0) is used below.
        adNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(StringUtils.cleanId(ids[1]))
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build(), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                BaseUtils.putLog("ZCsj.loadBannerExpressAd.onError", "err=" + CsjSplashAd.csjErr(code));
                // isRetry decides which codes are worth another try; any other code, or a spent
                // counter, goes straight to clearing vg and the backup.
                if (CsjSplashAd.isRetry(code) && hfErrNums < MaxNums) {
                    hfErrNums ++;
                    try {
                        // The retry calls the public entry again, so the permission gate and
                        // preInit run again and a new load is issued.
                        addBarBn(act, vg, appid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // vg is cleared so no earlier banner stays on screen once this loader gives up.
                if (vg != null) {
                    vg.removeAllViews();
                }
                if (backup != null) {
                    backup.addBannerAd(act);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a failure, but it skips the retry path and
                // goes straight to the backup.
                if (ads == null || ads.size() == 0) {
                    if (vg != null) {
                        vg.removeAllViews();
                    }
                    if (backup != null) {
                        backup.addBannerAd(act);
                    }
                    return;
                }
                bannerAd = ads.get(0);
                // 30 * 1000 gives a slide interval of 30000 ms.
                bannerAd.setSlideIntervalTime(30 * 1000);
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (Spu.isPositiveDefault(TAG)) {
                        Logger.d(TAG, "\u5e7f\u544a\u88ab\u70b9\u51fb");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (Spu.isPositiveDefault(TAG)) {
                        Logger.d(TAG, "\u5e7f\u544a\u5c55\u793a");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure is only logged: vg keeps what it held and no backup is
                        // tried.
                        Logger.e(TAG, msg + " code:" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (Spu.isPositiveDefault(TAG)) {
                        Logger.d(TAG, "\u6e32\u67d3\u6210\u529f");
                        }
                        // The rendered view replaces all existing children, so a later render or
                        // retry never stacks two banners in vg.
                        if (vg != null){
                            vg.removeAllViews();
                            vg.addView(view);
                        }
                    }
                });
                // Choosing a dislike reason removes the banner from vg; cancel and show need no
                // action.
                bannerAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        if (vg != null) {
                            vg.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });

                // render() only starts rendering; the view reaches vg through onRenderSuccess
                // above.
                if (bannerAd != null) {
                    bannerAd.render();
                }
            }
        });

    }


    /**
     * Loads one full-screen video ad for ids[2] and shows it once it is cached; appid needs at
     * least three '##' parts. When isClosePushAd is true, the stored ad is dropped and nothing is
     * loaded.
     */
    @Override
    public void showCPAd(Activity act, String appid) {
        BaseUtils.putLog("ZCsj.showNewCPAd", "initAd");
        if (AppUtils.isClosePushAd()) {
            if (interstitialAd != null) {
                interstitialAd = null;
            }
            return;
        }
        if (!AppUtils.checkGdtPermission(act) && backup != null) {
            backup.openCpAd(act);
            return;
        }
        SplashUI.preInit();
        // Any ad still held from an earlier call is dropped before the new load begins.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(act);

        String[] ids = appid.split("##");

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(StringUtils.cleanId(ids[2]))
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                BaseUtils.putLog("ZCsj.showNewCPAd.onError", "err=" + CsjSplashAd.csjErr(code));
                // The same retry rule as the banner, counted separately in cpErrNums.
                if (CsjSplashAd.isRetry(code) && cpErrNums < MaxNums) {
                    cpErrNums ++;
                    try {
                        showCPAd(act, appid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (backup != null) {
                    backup.openCpAd(act);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Loading only stores the ad; showing waits for one of the cache callbacks below.
                interstitialAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                // Both cache callbacks may fire. The first shows the ad and clears the field, so
                // the second one finds null and skips.
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u5e7f\u544a\u7684\u5c55\u793a\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u5e7f\u544a\u7684\u4e0b\u8f7dbar\u70b9\u51fb\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u5e7f\u544a\u5173\u95ed\u7684\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u89c6\u9891\u64ad\u653e\u5b8c\u6bd5\u7684\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u8df3\u8fc7\u89c6\u9891\u64ad\u653e");
                            }
                        }
                    });
                    // Shown with the GAME_GIFT_BONUS scene and null for the custom scene name.
                    interstitialAd.showFullScreenVideoAd(act, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    interstitialAd = null;
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // This overload uses the ad it was passed rather than the one stored at load time,
                // and skips when the stored ad was already shown and cleared.
                if (interstitialAd == null) {
                    return;
                }
                interstitialAd = ad;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u5e7f\u544a\u7684\u5c55\u793a\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u5e7f\u544a\u7684\u4e0b\u8f7dbar\u70b9\u51fb\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u5e7f\u544a\u5173\u95ed\u7684\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u89c6\u9891\u64ad\u653e\u5b8c\u6bd5\u7684\u56de\u8c03");
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "\u8df3\u8fc7\u89c6\u9891\u64ad\u653e");
                            }
                        }
                    });
                    interstitialAd.showFullScreenVideoAd(act, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    interstitialAd = null;
                }
            }
        });
    }
}
