package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK: a reward video; its load reports no ad, so it is never valid to show. */
public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError.noAd(listener::onError);
    }

    /** Whether a loaded, unshown ad is at hand. */
    public boolean isValid() {
        return false;
    }

    public void showAD(Activity activity) {
    }
}
