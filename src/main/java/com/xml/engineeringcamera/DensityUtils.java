package com.xml.engineeringcamera;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Conversion between dp and pixels.
 */
public final class DensityUtils {

    public static int dp2px(float dp) {
        // Example: 16 dp at density 2.0 gives 32 px.
        return SizeUtils.dp2px(dp);
    }

    public static int px2dp(float px) {
        return SizeUtils.px2dp(px);
    }
}
