package com.xml.engineeringcamera;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * The app's activity stack, over utilcode's ActivityUtils.
 */
public final class ActivityNav {

    public static void start(Class<? extends Activity> cls) {
        ActivityUtils.startActivity(cls);
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        ActivityUtils.startActivityForResult(activity, intent, requestCode);
    }

    public static List<Activity> getActivities() {
        return ActivityUtils.getActivityList();
    }

    /** Class name of the launcher activity. */
    public static String getLauncherName() {
        return ActivityUtils.getLauncherActivity();
    }

    /**
     * Finishes every activity, the caller's included, and starts nothing new.
     */
    public static void clearAll() {
        ActivityUtils.finishAllActivities();
    }

    /** Finishes every activity but those of the class. */
    public static void resetStack(Class<? extends Activity> keep, boolean withAnim) {
        // Only finishes; if no activity of keep's class is open, every activity finishes.
        ActivityUtils.finishOtherActivities(keep, withAnim);
    }
}
