/*
 * A WebView whose three constructors each pass the view's settings to WebViewUtils.applySettings
 * right after the superclass constructor, so every instance starts with the same configuration.
 */
package com.normedex.sdk.ui.aid;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xml.engineeringcamera.WebViewUtils;

public class MyWebView extends WebView {

    public MyWebView(@NonNull Context context) {
        super(context);
        WebViewUtils.applySettings(getSettings());
    }

    public MyWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        WebViewUtils.applySettings(getSettings());
    }

    public MyWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebViewUtils.applySettings(getSettings());
    }
}
