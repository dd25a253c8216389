package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the ByteDance (Pangle) open ad SDK: set-up and the ad manager. */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean ready;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts what init set up; fails when init was not called. */
    public static void start(Callback callback) {
        ready = config != null;
        if (ready) callback.success();
        else callback.fail(-1, "init not called");
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
