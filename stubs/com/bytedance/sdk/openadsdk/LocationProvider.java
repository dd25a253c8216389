package com.bytedance.sdk.openadsdk;

/** Stand-in for the ByteDance (Pangle) open ad SDK: a location the app may hand the SDK. */
public interface LocationProvider {
}
