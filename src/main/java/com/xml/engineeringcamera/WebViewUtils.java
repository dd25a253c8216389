package com.xml.engineeringcamera;

import android.webkit.WebSettings;

import com.just.agentweb.AgentWeb;

/**
 * The settings of the app's web pages.
 */
public final class WebViewUtils {

    /** Scripts, DOM storage, and pages fitted to the screen's width. */
    public static void applySettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lays the page out at its own width and zooms
        // it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public static void setAgentWeb(AgentWeb agentWeb) {
        // AgentWeb pages get the same settings as the app's other web pages.
        applySettings(agentWeb.getWebCreator().getWebView().getSettings());
    }
}
