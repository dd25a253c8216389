package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK: what happens to a splash ad. */
public interface SplashADListener {
    void onNoAD(AdError error);

    void onADPresent();

    void onADDismissed();
}
