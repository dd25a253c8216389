package com.android.vy.csj;

import android.app.Activity;

import com.android.OpenAdSDK.R;
import com.android.vy.AbstractRewardVideo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.StringUtils;

import java.util.HashMap;

/**
 * 穿山甲激励视频：id 取 csj_id 的 [3]；没有加载好的广告时交给 res，没有 res 时回调 onNotReady。
 */
public class CsjRewardVideo extends AbstractRewardVideo {
    private TTRewardVideoAd ad;

    public CsjRewardVideo(Activity act, boolean volumeOn, XmbRewardVideoADListener callback) {
        super(act, volumeOn, callback);
    }

    @Override
    public void initAd() {
        String id = AdSwitchUtils.getInstance(AppContext.getContext()).getValue(AdSwitchUtils.Ads.Csj.getKey(), R.string.csj_id);
        // A null or empty config gives no parts, so the length check below returns without loading
        // anything.
        String[] ids = StringUtils.isEmpty(id) ? new String[0] : id.split("##");
        // The reward slot is the fourth "##" part. With fewer parts nothing loads, and showAd
        // falls back to res or onNotReady.
        if (ids.length < 4) return;
        AdSlot slot = new AdSlot.Builder().setCodeId(StringUtils.cleanId(ids[3])).setAdLoadType(TTAdLoadType.PRELOAD).build();
        TTAdManagerHolder.get().createAdNative(act).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                BaseUtils.putLog("CsjRewardVideo.onError", "err=" + CsjSplashAd.csjErr(code) + ",curErrorNums=" + curErrorNums);
                // Only codes that CsjSplashAd.isRetry accepts are retried. The count is compared
                // before it grows: from 0 with MAX_ERROR_NUMS 3, three reloads run, and after that
                // errors are only logged.
                if (CsjSplashAd.isRetry(code) && curErrorNums++ < MAX_ERROR_NUMS) {
                    initAd();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd loaded) {
                // Kept until showAd uses it. A failed load leaves the previous value in place.
                ad = loaded;
            }
        });
    }

    @Override
    public void showAd() {
        if (ad == null) {
            if (res != null) {
                res.showAd();
            } else {
                callback.onNotReady();
            }
            return;
        }
        callback.isPopping = true;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onRewardVerify(boolean verified) {
                // The reward is given only when the SDK reports it verified, and the map passed is
                // empty.
                if (verified) callback.onReward(new HashMap<>());
            }

            @Override
            public void onVideoError() {
                callback.onError(null);
            }

            @Override
            public void onAdClose() {
                callback.onADClose();
            }
        });
        ad.showRewardVideoAd(act);
        // Cleared right after showing so the same ad never plays twice. Until another load
        // arrives, showAd falls back to res or onNotReady.
        ad = null;
    }
}
