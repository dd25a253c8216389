package com.bytedance.sdk.openadsdk;

/** Stand-in for the ByteDance (Pangle) open ad SDK: whether a request preloads or shows at once. */
public enum TTAdLoadType {
    PRELOAD, LOAD
}
