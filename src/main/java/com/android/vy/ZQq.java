/*
 * Requests a banner and an interstitial ad through the GDT unified ad classes, retrying retryable
 * errors up to MaxNums times in a row and otherwise passing the request to backup. Both methods
 * check the permission gate, call SplashUI.preInit(), and read a code id from the '##'-split
 * appid: index 1 for the banner, index 2 for the interstitial. The counters go back to zero when
 * an ad is exposed (and, for the interstitial, also when it is received), so the cap limits
 * consecutive failures rather than all failures. The three nested abstract classes give every
 * listener callback a logging default, so the anonymous listeners override only the callbacks they
 * act on.
 */
package com.android.vy;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.vy.gdt.GdtSplashAd;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.ui.aid.MyAlertDialog;
import com.normedex.vvv.utils.ZzAdUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GDTLogger;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.StringUtils;

public class ZQq extends ZzAdUtils.BaseAdLoader{
    /**
     * Consecutive banner failures that were retried; reset to 0 once a banner is exposed.
     */
    public int hfErrNums = 0;
    /**
     * Consecutive interstitial failures that were retried; reset to 0 on receive or exposure.
     */
    public int cpErrNums = 0;
    /**
     * With 3, a run of retryable errors gives up on the fourth failure in a row and falls back to
     * backup.
     */
    public int MaxNums = 3;

    /**
     * A new view is built on each call or retry, and it displaces the old one when it is added to
     * vg.
     */
    public UnifiedBannerView bannerAd = null;
    /**
     * Closed and destroyed before each new load, so this instance holds at most one interstitial
     * at a time.
     */
    public UnifiedInterstitialAD interstitialAd = null;

    public ZQq() {
    }

    /**
     * Builds a new banner view for ids[1], puts it in vg and starts loading. vg must be non-null
     * here because it is used directly. The view goes into vg before loadAD, so it is already
     * placed while the ad loads.
     */
    @Override
    public void addBarBn(final Activity act, final ViewGroup vg, final String appid) throws Exception {
        BaseUtils.putLog("ZQq.addBarBn", "initAd");
        if (!AppUtils.checkGdtPermission(act) && backup != null) {
            backup.addBannerAd(act);
            return;
        }
        SplashUI.preInit();
        String[] ids = appid.split("##");
        bannerAd = new UnifiedBannerView(act, StringUtils.cleanId(ids[1]), new AbstractUnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                BaseUtils.putLog("ZQq.addBarBn.onNoAD", "err=" + GdtSplashAd.gdtErr(error) + ",hfErrNums=" + hfErrNums);
                // A retry re-enters addBarBn, which builds a fresh view and swaps it into vg in
                // place of the failed one.
                if (GdtSplashAd.isRetry(error) && hfErrNums < MaxNums) {
                    hfErrNums ++;
                    try {
                        addBarBn(act, vg, appid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (vg != null) {
                    vg.removeAllViews();
                }
                if (ZQq.this.backup != null) {
                    ZQq.this.backup.addBannerAd(act);
                }
            }

            @Override
            public void onADReceive() {
                // The download-confirm listener is attached only after an ad has arrived.
                GdtSplashAd.addDownloadConfirmListener(bannerAd);
            }

            @Override
            public void onADExposure() {
                hfErrNums = 0;//\u6210\u529f\u5c55\u793a\u4e4b\u540e\uff0c\u91cd\u7f6e\u9519\u8bef\u6b21\u6570
            }
        });
        vg.removeAllViews();
        vg.addView(bannerAd);
        bannerAd.loadAD();

    }

    /**
     * Loads an interstitial for ids[2] and shows it from onADReceive; appid needs at least three
     * '##' parts or ids[2] throws.
     */
    @Override
    public void showCPAd(final Activity act, final String appid) throws Exception {
        BaseUtils.putLog("ZQq.showCPAd", "initAd");
        // When this is true, a current interstitial is closed but neither destroyed nor cleared,
        // and no new load starts.
        if (AppUtils.isClosePushAd()) {//\u662f\u5426\u5173\u95ed
            if (interstitialAd != null) {
                interstitialAd.close();
            }
            return;
        }
        if (!AppUtils.checkGdtPermission(act) && backup != null) {
            backup.openCpAd(act);
            return;
        }
        SplashUI.preInit();
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;//\u6bcf\u6b21\u91cd\u65b0\u83b7\u53d6\u4e00\u4e2a\u5e7f\u544a\u5bf9\u8c61
        }

        String[] ids = appid.split("##");
        // Retries from onNoAD call showCPAd again, which closes and destroys this very object
        // before building its replacement.
        interstitialAd = new UnifiedInterstitialAD(act, StringUtils.cleanId(ids[2]), new AbstractUnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError error) {
                BaseUtils.putLog("ZQq.showCPAd.onNoAD", "err=" + GdtSplashAd.gdtErr(error) + ",cpErrNums=" + cpErrNums);
                if (GdtSplashAd.isRetry(error) && cpErrNums < MaxNums) {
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
            public void onADReceive() {
                // Receiving an ad ends the failure run, so later errors get the full MaxNums
                // retries again.
                cpErrNums = 0;
                if (interstitialAd != null) {
                    // If the channel meta-data contains '_gg', the ad is shown only after the user
                    // confirms the dialog; otherwise it is shown at once. In both branches the
                    // download-confirm listener is attached right before show().
                    if (StringUtils.contains(AppUtils.getMetaData(act, "UMENG_CHANNEL"), "_gg")) {
                        new MyAlertDialog(act).show(new DialogUtils.OnSureListener() {
                            @Override
                            public void sure() {
                                GdtSplashAd.addDownloadConfirmListener(interstitialAd);
                                interstitialAd.show();
                            }
                        });
                    } else {
                        GdtSplashAd.addDownloadConfirmListener(interstitialAd);
                        interstitialAd.show();
                    }
                }
                BaseUtils.putLog("ZQq.showCPAd", "onADReceive");
            }

            @Override
            public void onADExposure() {
                cpErrNums = 0;//\u6210\u529f\u5c55\u793a\u4e4b\u540e\uff0c\u91cd\u7f6e\u9519\u8bef\u6b21\u6570
            }

            @Override
            public void onVideoCached() {
            }
        });


        // The media listener is set before loadAD, so it is already in place for this load's video
        // events.
        interstitialAd.setMediaListener(new AbstractUnifiedInterstitialMediaListener() {
            @Override
            public void onVideoError(AdError error) {
                // Video errors are only logged; they trigger neither a retry nor the backup.
                BaseUtils.putLog("ZQq.showCPAd.onVideoError", "err=" + GdtSplashAd.gdtErr(error) + ",cpErrNums=" + cpErrNums);
            }
        });
        interstitialAd.loadAD();
    }

    /**
     * Base interstitial listener whose callbacks only write to GDTLogger; subclasses override the
     * ones they act on.
     */
    public abstract static class AbstractUnifiedInterstitialADListener implements UnifiedInterstitialADListener {

        @Override
        public void onADReceive() {
            GDTLogger.i("ON InterstitialAD onADReceive");
        }

        @Override
        public void onNoAD(AdError error) {
            GDTLogger.i("ON InterstitialAD onNoAD");
        }

        @Override
        public void onADOpened() {
            GDTLogger.i("ON InterstitialAD onNoAD");
        }

        @Override
        public void onADExposure() {
            GDTLogger.i("ON InterstitialAD onADExposure");
        }

        @Override
        public void onADClicked() {
            GDTLogger.i("ON InterstitialAD onADClicked");
        }

        @Override
        public void onADLeftApplication() {
            GDTLogger.i("ON InterstitialAD onADLeftApplication");
        }

        @Override
        public void onADClosed() {
            GDTLogger.i("ON InterstitialAD onADClosed");
        }

        @Override
        public void onRenderSuccess() {
            GDTLogger.i("ON InterstitialAD onRenderSuccess");
        }

        @Override
        public void onRenderFail() {
            GDTLogger.i("ON InterstitialAD onRenderFail");
        }
    }

    public abstract static class AbstractUnifiedBannerADListener implements UnifiedBannerADListener {

        @Override
        public void onNoAD(AdError error) {
            GDTLogger.i("ON BannerAD onNoAD");
        }

        @Override
        public void onADReceive() {
            GDTLogger.i("ON BannerAD onADReceive");
        }

        public void onADOpenOverlay() {
            GDTLogger.i("ON BannerAD onADOpenOverlay");
        }

        @Override
        public void onADExposure() {
            GDTLogger.i("ON BannerAD onADExposure");
        }

        @Override
        public void onADClicked() {
            GDTLogger.i("ON BannerAD onADClicked");
        }

        @Override
        public void onADLeftApplication() {
            GDTLogger.i("ON BannerAD onADLeftApplication");
        }

        public void onADCloseOverlay() {
            GDTLogger.i("ON BannerAD onADCloseOverlay");
        }

        @Override
        public void onADClosed() {
            GDTLogger.i("ON BannerAD onADClosed");
        }
    }

    /**
     * Logging-only defaults for interstitial video events, which lets showCPAd override just
     * onVideoError.
     */
    public static abstract class AbstractUnifiedInterstitialMediaListener implements UnifiedInterstitialMediaListener {

        @Override
        public void onVideoInit() {
            GDTLogger.i("ON InterstitialAD onVideoInit");
        }

        @Override
        public void onVideoLoading() {
            GDTLogger.i("ON InterstitialAD onVideoLoading");
        }

        @Override
        public void onVideoReady(long duration) {
            GDTLogger.i("ON InterstitialAD onVideoReady");
        }

        @Override
        public void onVideoStart() {
            GDTLogger.i("ON InterstitialAD onVideoStart");
        }

        @Override
        public void onVideoPause() {
            GDTLogger.i("ON InterstitialAD onVideoPause");
        }

        @Override
        public void onVideoComplete() {
            GDTLogger.i("ON InterstitialAD onVideoComplete");
        }

        @Override
        public void onVideoError(AdError error) {
            GDTLogger.i("ON InterstitialAD onVideoError");
        }

        @Override
        public void onVideoPageOpen() {
            GDTLogger.i("ON InterstitialAD onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose() {
            GDTLogger.i("ON InterstitialAD onVideoPageClose");
        }
    }

}
