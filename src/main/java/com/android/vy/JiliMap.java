/*
 * Keeps reward-video ads by string id, each wrapped in a JiliBean that records whether that ad has
 * finished. add builds a new RewardVideo for an id, and that ad starts loading at once. showAd
 * plays it, and isRewardVideoFinish polls the flag that the ad's listener sets.
 */
package com.android.vy;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class JiliMap {

    public class JiliBean {

        private RewardVideo rewardVideo;
        private boolean isRewardVideoFinish;

        public JiliBean(Activity activity) {
            // The flag becomes true on reward, on a show error while popping, or when the ad is
            // not ready, so "finished" means the ad is over either way, not that a reward was
            // earned.
            rewardVideo = new RewardVideo(activity, true, new AbstractRewardVideo.XmbRewardVideoADListener() {
                @Override
                public void onPoppingError() {
                    isRewardVideoFinish = true;
                }

                @Override
                public void onNotReady() {
                    isRewardVideoFinish = true;
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    isRewardVideoFinish = true;
                }
            });
        }

        public RewardVideo getRewardVideo() {
            return rewardVideo;
        }

        public boolean isRewardVideoFinish() {
            return isRewardVideoFinish;
        }

        public void setRewardVideo(RewardVideo rewardVideo) {
            this.rewardVideo = rewardVideo;
        }

        public void setRewardVideoFinish(boolean rewardVideoFinish) {
            isRewardVideoFinish = rewardVideoFinish;
        }
    }

    private HashMap<String, JiliBean> map = new HashMap<>();


    public void add(Activity activity, String id) {
        JiliBean bean = new JiliBean(activity);
        // An id that is already present is replaced, dropping its old bean and flag.
        map.put(id, bean);
    }

    public boolean isRewardVideoFinish(String id) {
        // Throws NullPointerException for an id that was never added, because map.get returns
        // null.
        return map.get(id).isRewardVideoFinish();
    }

    public void showAd(String id) {
        try {
            // Any exception, including one from an unknown id, is swallowed, so a failed show
            // leaves the flag unchanged.
            map.get(id).getRewardVideo().showAd();
        } catch (Exception ignore) {
        }
    }
}
