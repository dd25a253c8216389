package com.xml.engineeringcamera;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng statistics: set-up, events, pages and error reports.
 */
public final class StatAgent {

    public static void init(Context context) {
        UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void reportData(Context context, String data) {
        MobclickAgent.reportError(context, data);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
