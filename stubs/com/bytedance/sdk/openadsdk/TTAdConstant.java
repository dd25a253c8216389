package com.bytedance.sdk.openadsdk;

/** Stand-in for the ByteDance (Pangle) open ad SDK: the constants the app passes and compares. */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int NETWORK_STATE_WIFI = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
