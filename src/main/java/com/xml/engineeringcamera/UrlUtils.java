package com.xml.engineeringcamera;

import android.webkit.URLUtil;

/**
 * URL checks.
 */
public final class UrlUtils {

    /** True for an http or https address. */
    public static boolean isValidUrl(String url) {
        // Only the scheme prefix is checked; URLUtil.isNetworkUrl gives false for null or empty.
        return URLUtil.isNetworkUrl(url);
    }
}
