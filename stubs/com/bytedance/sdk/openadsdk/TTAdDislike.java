package com.bytedance.sdk.openadsdk;

/** Stand-in for the ByteDance (Pangle) open ad SDK: the user's "not interested" on an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
