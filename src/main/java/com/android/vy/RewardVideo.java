/*
 * Picks the reward-video provider from the AdSwitchUtils flags and delegates to it: Csj as main
 * with Gdt as backup when both flags are on, otherwise Gdt alone. Construction pre-initializes the
 * splash SDKs and calls initAd, so ads begin loading as soon as the object exists.
 */
package com.android.vy;

import android.app.Activity;

import com.android.vy.csj.CsjRewardVideo;
import com.android.vy.gdt.GdtRewardVideo;
import com.normedex.vvv.utils.AdSwitchUtils;

public class RewardVideo extends AbstractRewardVideo {
    public AbstractRewardVideo mainRewardVideo;


    public RewardVideo(Activity act, boolean volumeOn, XmbRewardVideoADListener callback) {
        super(act, volumeOn, callback);
        SplashUI.preInit();
        if (AdSwitchUtils.Ads.Csj.flag) {
            mainRewardVideo = new CsjRewardVideo(act, volumeOn, callback);
            if (AdSwitchUtils.Ads.Qq.flag) {
                mainRewardVideo.addResRewardVideo(
                        new GdtRewardVideo(act, volumeOn, callback)
                );
            }
        } else {
            // Gdt is chosen whenever the Csj flag is off, even when the Qq flag is off as well.
            mainRewardVideo = new GdtRewardVideo(act, volumeOn, callback);
        }
        initAd();
    }

    @Override
    public void showAd() {
        if (mainRewardVideo != null) {
            mainRewardVideo.showAd();
        }
    }

    @Override
    public void initAd() {
        if (mainRewardVideo != null) {
            mainRewardVideo.initAd();
            // Loads the backup alongside the main ad instead of waiting until it is needed.
            if (mainRewardVideo.res != null) {
                mainRewardVideo.res.initAd();
            }
        }
    }
}
