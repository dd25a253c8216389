package com.android.vy.gdt;

import android.app.Activity;

import com.android.vy.AbstractRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.xml.engineeringcamera.StringUtils;

/**
 * 广点通激励视频：id 取 qq_id 的 [3]，回调直接交给 callback；没有可展示的广告时交给 res，没有 res 时回调 onNotReady。
 */
public class GdtRewardVideo extends AbstractRewardVideo {
    private RewardVideoAD ad;

    public GdtRewardVideo(Activity act, boolean volumeOn, XmbRewardVideoADListener callback) {
        super(act, volumeOn, callback);
    }

    @Override
    public void initAd() {
        String[] ids = GdtSplashAd.getIds();
        if (ids.length < 4) return;
        // The callback is the SDK's own listener, so load and play events reach it without passing
        // through this class.
        ad = new RewardVideoAD(act, StringUtils.cleanId(ids[3]), callback, volumeOn);
        ad.loadAD();
    }

    @Override
    public void showAd() {
        // An ad that exists but is no longer valid is handled like a missing one.
        if (ad != null && ad.isValid()) {
            callback.isPopping = true;
            ad.showAD(act);
        } else if (res != null) {
            res.showAd();
        } else {
            callback.onNotReady();
        }
    }
}
