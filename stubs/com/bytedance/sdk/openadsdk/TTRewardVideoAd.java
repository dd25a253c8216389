package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for the ByteDance (Pangle) open ad SDK: a loaded reward video (the stand-in never has one). */
public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onRewardVerify(boolean verified);

        void onVideoError();

        void onAdClose();
    }
}
