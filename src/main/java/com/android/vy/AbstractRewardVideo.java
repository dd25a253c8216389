/*
 * Base for reward-video ad loaders. Each one holds the activity, sound setting and listener it was
 * built with, plus at most one backup loader in res. Subclasses supply initAd and showAd. The
 * nested listener adapts the ad SDK's RewardVideoADListener: it leaves most events empty, and
 * turns an error into onPoppingError only while isPopping is set.
 */
package com.android.vy;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public abstract class AbstractRewardVideo {
    public AbstractRewardVideo res;
    public Activity act;
    public boolean volumeOn;
    public XmbRewardVideoADListener callback;

    /**
     * Neither MAX_ERROR_NUMS nor curErrorNums is read in this class.
     */
    public final int MAX_ERROR_NUMS = 10;
    public int curErrorNums = 0;

    /**
     * res,只能添加一个
     */
    public void addResRewardVideo(AbstractRewardVideo res) {
        // A second call replaces the earlier backup rather than adding another one.
        this.res = res;
    }

    public AbstractRewardVideo(Activity act, boolean volumeOn, XmbRewardVideoADListener callback) {
        this.act = act;
        this.volumeOn = volumeOn;
        this.callback = callback;
    }

    /**
     * 初始化
     */
    public abstract void initAd();

    /**
     * 展示
     */
    public abstract void showAd();

    public static abstract class XmbRewardVideoADListener implements RewardVideoADListener {
        /**
         * 是否是当前正在弹出的在播放的那个广告
         * <p>
         * 不是播放广告的不回调
         */
        public boolean isPopping = false;

        @Override
        public void onADShow() {
        }

        @Override
        public void onADExpose() {
        }

        @Override
        public abstract void onReward(Map<String, Object> map);

        @Override
        public void onADClick() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onADClose() {
        }

        @Override
        public void onError(AdError adError) {
            // The flag is cleared before the callback runs, so one failing show is reported at
            // most once; errors that arrive while nothing is popping are dropped.
            if (isPopping) {
                isPopping = false;
                onPoppingError();
            }
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onADLoad() {
        }

        public abstract void onPoppingError();

        public abstract void onNotReady();
    }
}
