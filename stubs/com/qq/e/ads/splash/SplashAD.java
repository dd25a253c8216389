package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK: a splash ad; fetching reports no ad and the container stays empty. */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int timeoutMs) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdError.noAd(listener::onNoAD);
    }
}
