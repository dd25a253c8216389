package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK: an interstitial; its load reports no ad, so there is nothing to show. */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError.noAd(listener::onNoAD);
    }

    public void setMediaListener(UnifiedInterstitialMediaListener l) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
