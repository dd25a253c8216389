/*
 * Base for splash-ad loaders. Subclasses implement preInit and loadMyAd, then report the outcome
 * through the three goto methods, which forward to the SplashAdCallback given to the constructor.
 * With no callback, as after the no-argument constructor, each goto does nothing.
 */
package com.android.vy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class AbstractSplashAd {

    //开屏广告加载超时时间
    public static final int AD_TIME_OUT = 5000;
    public ViewGroup splashContainer;
    public ImageView splashHolder;
    public Activity activity;
    public View view;
    public SplashAdCallback splashAdCallback;

    /**
     * errNums and MaxNums are not read in this class.
     */
    public int errNums = 0;
    public int MaxNums = 3;

    public AbstractSplashAd() {
    }

    public abstract void preInit(Context activity);


    public abstract void loadMyAd();

    public void gotoMainUI() {
        if (splashAdCallback != null) {
            splashAdCallback.nextMainUI();
        }
    }

    public void gotoNextReserve() {
        if (splashAdCallback != null) {
            splashAdCallback.nextReserve();
        }
    }

    public void gotoNext() {
        if (splashAdCallback != null) {
            splashAdCallback.next();
        }
    }

    public AbstractSplashAd(Activity activity, final View view, SplashAdCallback splashAdCallback) {
        this.activity = activity;
        this.view = view;
        this.splashAdCallback = splashAdCallback;
    }

    public static abstract class SplashAdCallback {
        /**
         * 下一步
         */
        public abstract void next();

        /**
         * 下一步回到启动器
         */
        public abstract void nextMainUI();

        /**
         * 下一步预备广告
         */
        public void nextReserve() {
            // This is the default for callbacks with no backup ad: going to the reserve behaves
            // the same as going to the main UI.
            nextMainUI();
        }
    }
}
