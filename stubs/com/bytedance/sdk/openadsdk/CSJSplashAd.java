package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the ByteDance (Pangle) open ad SDK: a loaded splash ad (the stand-in never has one). */
public interface CSJSplashAd {
    View getSplashView();

    int getInteractionType();

    void setSplashAdListener(SplashAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
