/*
 * Full-screen activity that shows a splash ad and then moves on. onCreate reads the launch flags,
 * builds a main ad (Csj with a Gdt reserve when both flags are on, otherwise Gdt alone) and starts
 * loading it; the ad's callbacks lead to gotoNext or gotoMainUI. canJump works with onPause and
 * onResume to hold off leaving until the activity is in the foreground. gotoMainUI then either
 * closes the splash or opens the app's main screen.
 */
package com.android.vy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.android.OpenAdSDK.R;
import com.android.vy.csj.CsjSplashAd;
import com.android.vy.gdt.GdtSplashAd;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.Logger;
import com.normedex.vvv.utils.Mtas;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.ActivityNav;
import com.xml.engineeringcamera.ClassUtils;
import com.xml.engineeringcamera.NetworkUtil;
import com.xml.engineeringcamera.ResUtils;

/**
 * 闪屏
 */
public class SplashUI extends BaseAppCompatActivity {
    private static final String TAG = SplashUI.class.getSimpleName();

    /**
     * True once the activity has resumed or a gotoNext has come in; cleared on pause, so an ad
     * callback that arrives in the background does not open the main screen right away.
     */
    private boolean canJump;
    private boolean mIsAutoFinish = false;
    private boolean isStartAsCP;
    /**
     * Request code that startAsCP passes, so the caller can match the result.
     */
    public static final int START_AS_CP_REQUEST_CODE = 1040;
    public AbstractSplashAd mainSplashAd;
    public AbstractSplashAd resSplashAd;


    /**
     * Example: while resumed (canJump true), next jumps at once. While paused (canJump false),
     * next only sets it to true, and the following onResume sees true and performs the jump.
     */
    private void gotoNext() {
        if (canJump) {
            /**跳转到app的主界面*/
            gotoMainUI();
        } else {
            canJump = true;
        }
    }

    /**
     * Uses the application context, so it can run before any activity exists, as RewardVideo's
     * constructor does.
     */
    public static void preInit() {
        preInitGdt(AppContext.getContext());
    }

    public static void preInitGdt(Context context) {
        if (AdSwitchUtils.Ads.Csj.flag) {
            CsjSplashAd.getInstance().preInit(context);
        }
        if (AdSwitchUtils.Ads.Qq.flag) {
            GdtSplashAd.getInstance().preInit(context);
        }
    }

    /**
     * Exceptions from starting the activity are logged and swallowed, so callers never see a
     * failed launch.
     */
    public static void start(Context context, boolean autoFinish) {
        try {
            Intent intent = new Intent(context, SplashUI.class);
            intent.putExtra("auto_finish", autoFinish);
            BaseUtils.startIntent(context, intent);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    public static void startAsCP(Activity activity, boolean autoFinish) {
        Intent intent = new Intent(activity, SplashUI.class);
        intent.putExtra("isStartAsCP", true);
        intent.putExtra("auto_finish", autoFinish);
        // Unlike start, this method catches no exceptions.
        ActivityNav.startForResult(activity, intent, START_AS_CP_REQUEST_CODE);
    }

    /**
     * Auto-finish mode and a startAsCP launch just close the splash to return to the caller;
     * otherwise the configured main activity opens, or TransferUI if that class exists, in place
     * of the splash.
     */
    public void gotoMainUI() {
        if (mIsAutoFinish || isStartAsCP) {
            finish();
        } else {
            String key = ResUtils.getString(this, R.string.main_activity);
            if (StringUtils.isNotEmpty(key)) {
                BaseUtils.startActivityAfter(this, key, 0L);
            } else if (ClassUtils.isClassExists("android.app.ui.TransferUI")) {
                BaseUtils.startActivityAfter(this, "android.app.ui.TransferUI", 0L);
            }
            // The splash finishes even when neither target exists, in which case nothing new is
            // opened.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags default to false, so a plain launch goes on to the main screen afterwards.
        mIsAutoFinish = getIntent().getBooleanExtra("auto_finish", false);
        isStartAsCP = getIntent().getBooleanExtra("isStartAsCP", false);
        preInitGdt(getActivity());
        Mtas.checkUpdate(this, false);

        if (mIsAutoFinish) {
            BaseUtils.showDebugToast("回到APP，进入定时闪屏>>");
        }
        setFullScreen();
        setContentView(R.layout.splash_ui);

        hideActionBar();

        View decorView = getWindow().getDecorView();
        if (AdSwitchUtils.Ads.Csj.flag) {
            mainSplashAd = new CsjSplashAd(this, decorView,
                    new AbstractSplashAd.SplashAdCallback() {
                        @Override
                        public void next() {
                            gotoNext();
                        }

                        @Override
                        public void nextMainUI() {
                            gotoMainUI();
                        }

                        @Override
                        public void nextReserve() {
                            // Leaves the splash when there is no reserve (Qq flag off) or no
                            // network is available.
                            if (resSplashAd == null || !NetworkUtil.isNetworkAvailable(getActivity())) {
                                gotoMainUI();
                                return;
                            }
                            resSplashAd.loadMyAd();
                        }
                    });
            if (AdSwitchUtils.Ads.Qq.flag) {
                // The reserve keeps the default nextReserve, which goes straight to gotoMainUI, so
                // the chain stops after this second ad.
                resSplashAd = new GdtSplashAd(this, decorView,
                        new AbstractSplashAd.SplashAdCallback() {
                            @Override
                            public void next() {
                                gotoNext();
                            }

                            @Override
                            public void nextMainUI() {
                                gotoMainUI();
                            }
                        });
            }

        } else {
            // With Csj off no reserve is built, so resSplashAd stays null and the default
            // nextReserve simply leaves the splash.
            mainSplashAd = new GdtSplashAd(this, decorView,
                    new AbstractSplashAd.SplashAdCallback() {
                        @Override
                        public void next() {
                            gotoNext();
                        }

                        @Override
                        public void nextMainUI() {
                            gotoMainUI();
                        }
                    });
        }
        // Only the main ad loads here; the reserve loads only through nextReserve.
        mainSplashAd.loadMyAd();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // Consuming these keys keeps the splash from being dismissed by them; all other keys
            // take the normal path.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (canJump) {
            this.gotoNext();
        }
        // Set after the check, so the first resume after onCreate only arms the jump and never
        // jumps by itself.
        this.canJump = true;
    }

}
