/*
 * Shows a full-screen splash ad from the ad SDK and routes the user onward through the callbacks
 * inherited from AbstractSplashAd. loadMyAd reads a "##"-separated config value and takes its
 * fifth part as the ad slot id. After checking consent and the id length, it passes the id to
 * loadSplashAd. The SDK listener puts the rendered view into splash_container and maps the close
 * type to gotoMainUI or gotoNext. Load and render failures share one handler, which either retries
 * through loadMyAd, counting in the inherited errNums against MaxNums, or falls back with
 * gotoNextReserve.
 */
package com.android.vy.csj;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.OpenAdSDK.R;
import com.android.vy.AbstractSplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.ResourceHelper;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.StringUtils;

/**
 * 开屏广告显示逻辑
 */
public class CsjSplashAd extends AbstractSplashAd {
    private static final String TAG = CsjSplashAd.class.getSimpleName();
    private static CsjSplashAd sCsjSplashAd;

    private CsjSplashAd() {
    }

    /**
     * Codes above -1000 become "code::text", with the text looked up in the raw csj_error_code
     * resource under the code as a string. For example, 23 gives "23::" plus that entry, while
     * -1000 or lower gives the fixed "err is null".
     */
    public static String csjErr(int err) {
        return err > -1000 ? err + "::" + ResourceHelper.get().getString(R.raw.csj_error_code, err + "") : "err is null";
    }

    /**
     * Lazily creates one shared instance through the private no-arg constructor, and returns that
     * same object on every later call.
     */
    public static CsjSplashAd getInstance() {
        if (sCsjSplashAd == null) {
            sCsjSplashAd = new CsjSplashAd();
        }
        return sCsjSplashAd;
    }

    /** 判断错误码 是否继续加载广告 */
    public static boolean isRetry(int code) {
        return isRetryCode(code);
    }

    /** 判断错误码 是否继续加载广告 */
    private static boolean isRetryCode(int code) {
        // A code counts as retryable only if it matches one of these entries exactly; the scan
        // stops at the first match.
        int retryCodes[] = {
                20001,
                -5,
                -6,
                -7,
                -10,
                -11,
                -12,
                123456789,
        };
        boolean isRetry = false;
        for (int i : retryCodes) {
            if (i == code) {
                isRetry = true;
                break;
            }
        }
        return isRetry;
    }

    private void loadSplashAd(final String kpID) {
        // The ad slot asks for an image the size of the whole screen and marks the request as a
        // preload.
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(kpID)
                //设置期望开屏广告view的宽度和高度值
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次广告请求为预加载
                .build();
        // Looks up the container in the inherited view before the request, so the render callback
        // can reuse it. If the id is not found, splashContainer stays null and rendering falls
        // back to gotoNextReserve.
        splashContainer = view.findViewById(R.id.splash_container);
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            // Both load failure and render failure end here. A null error skips logging and goes
            // straight to the reserve path.
            public void onMyHandleFail(CSJAdError e) {
                if (e == null) {
                    gotoNextReserve();
                    return;
                }
                final int code = e.getCode();
                String msg = e.getMsg();
                Logger.e(TAG, msg + "");
                BaseUtils.putLog("CsjSplashAd.loadSplashAd.onMyHandleFail", "err=" + csjErr(code) + ",id=" + kpID);
                // Code 23 is logged as a load timeout and is never retried.
                if (code == 23) {
                    Logger.info(TAG, "开屏广告加载超时");
                    gotoNextReserve();
                } else if (isRetry(code) && errNums++ < MaxNums) {
                    loadMyAd();
                } else {
                    gotoNextReserve();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError e) {
                if (Spu.isPositiveDefault(TAG))
                    Logger.d(TAG, "开屏广告渲染请求失败");
                onMyHandleFail(e);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Success here only logs; the view is shown only after onSplashRenderSuccess.
                if (Spu.isPositiveDefault(TAG))
                    Logger.d(TAG, "开屏广告加载成功");
            }

            @Override
            public void onSplashLoadFail(CSJAdError e) {
                if (Spu.isPositiveDefault(TAG))
                    Logger.d(TAG, "开屏广告加载失败");
                onMyHandleFail(e);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (Spu.isPositiveDefault(TAG))
                    Logger.d(TAG, "开屏广告渲染请求成功");
                if (csjSplashAd == null) {
                    gotoNextReserve();
                    return;
                }
                //获取SplashView
                View splashView = csjSplashAd.getSplashView();
                // Also falls back when the activity is already finishing, so no view is added to a
                // screen that is going away.
                if (splashView == null || splashContainer == null || activity.isFinishing()) {
                    gotoNextReserve();
                } else {
                    splashContainer.setVisibility(View.VISIBLE);
                    // Clears the container first so that a view from an earlier attempt does not
                    // stay next to the new one.
                    splashContainer.removeAllViews();
                    splashContainer.addView(splashView);
                    //设置开屏广告interactionListener
                    csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                            if (Spu.isPositiveDefault(TAG))
                                Logger.d(TAG, "开屏广告展示");

                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                            if (Spu.isPositiveDefault(TAG))
                                Logger.d(TAG, "开屏广告点击");
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                            if (Spu.isPositiveDefault(TAG))
                                Logger.d(TAG, "开屏广告关闭");
                            // Close types 2 and 3 call gotoNext; type 1 and any other value call
                            // gotoMainUI.
                            if (closeType == 1) {
                                gotoMainUI();
                            } else if (closeType == 2) {
                                gotoNext();
                            } else if (closeType == 3) {
                                gotoNext();
                            } else {
                                gotoMainUI();
                            }
                        }
                    });
                    if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        csjSplashAd.setDownloadListener(new TTAppDownloadListener() {
                            // Makes only the first onDownloadActive callback log; later progress
                            // updates are silent.
                            public boolean hasShow = false;

                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    if (Spu.isPositiveDefault(TAG))
                                        Logger.d(TAG, "下载中...");
                                    hasShow = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                if (Spu.isPositiveDefault(TAG))
                                    Logger.d(TAG, "下载暂停...");
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                if (Spu.isPositiveDefault(TAG))
                                    Logger.d(TAG, "下载失败...");
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                if (Spu.isPositiveDefault(TAG))
                                    Logger.d(TAG, "下载完成...");
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                if (Spu.isPositiveDefault(TAG))
                                    Logger.d(TAG, "安装完成...");
                            }
                        });
                    }
                }
            }
        }, AD_TIME_OUT);
    }

    @Override
    public void loadMyAd() {
        // The value comes from AdSwitchUtils, with R.string.csj_id as its fallback, and its parts
        // are separated by "##".
        String id = AdSwitchUtils.getInstance(AppContext.getContext()).getValue(AdSwitchUtils.Ads.Csj.getKey(), R.string.csj_id);
        String ids[] = id == null ? null : id.split("##");
        // At least five parts are needed because the splash slot id sits at index 4.
        if (ids == null || ids.length < 5) {
            gotoNextReserve();
            return;
        }
        String kpID = StringUtils.cleanId(ids[4]);
        BaseUtils.putLog("CsjSplashAd.loadMyAd", kpID);
        // Without consent the user goes directly to the main UI, not to the reserve ad path, and
        // no SDK request is made.
        if (!AppUtils.isAgreed()) {
            gotoMainUI();
            return;
        }
        // Ids shorter than 9 characters after cleaning are treated as unusable.
        if (kpID.length() < 9) {
            gotoNextReserve();
            return;
        }
        //请求开屏广告
        loadSplashAd(kpID);
        // The load is asynchronous, so this logs the retry count from before this request's
        // callbacks run.
        BaseUtils.putLog("csjkp.errNums", errNums);
    }

    @Override
    public void preInit(Context context) {
        try {
            // Falls back to AppContext when no context is given and always passes the application
            // context on. Any exception is printed and swallowed, so a failed init only shows up
            // later as failed loads.
            TTAdManagerHolder.init((context == null ? AppContext.getContext() : context).getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds this ad to the activity, root view and callback held by AbstractSplashAd.
     */
    public CsjSplashAd(Activity activity, View view, AbstractSplashAd.SplashAdCallback callback) {
        super(activity, view, callback);
    }
}
