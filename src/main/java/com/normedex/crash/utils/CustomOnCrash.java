package com.normedex.crash.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.android.OpenMtaSDK.R;
import com.xml.engineeringcamera.ActivityNav;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DateUtils;

import java.io.Serializable;

/**
 * Catches an uncaught exception, opens DefaultCrashUI with the crash details in its intent and ends the crashed
 * process. DefaultCrashUI reads the intent back through the getters here.
 */
public final class CustomOnCrash {
    /**
     * These keys are shared with DefaultCrashUI, which reads them only through the getters below.
     */
    private static final String EXTRA_RESTART = "crash_restart_activity";
    private static final String EXTRA_LISTENER = "crash_event_listener";
    private static final String EXTRA_INFO = "crash_info";
    private static final String EXTRA_IMAGE = "crash_image";

    /** Told when the user restarts or leaves the app from the crash screen. */
    public interface EventListener extends Serializable {
        void onRestartApp();

        void onExitApp();
    }

    /** Installs the handler once; the launcher activity is offered for a restart. */
    public static void init(Context context) {
        // The type check keeps a second init from installing a second handler. Any earlier handler
        // of another type is replaced, not chained.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof Handler)) {
            // The application context, so the handler never holds an activity.
            Thread.setDefaultUncaughtExceptionHandler(new Handler(context.getApplicationContext()));
        }
    }

    private static final class Handler implements Thread.UncaughtExceptionHandler {
        private final Context app;

        Handler(Context app) {
            this.app = app;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            // The crash screen is named as text, and the launcher's name is passed for a restart.
            Intent intent = new Intent().setClassName(app, "com.normedex.crash.utils.DefaultCrashUI")
                    .putExtra(EXTRA_INFO, Log.getStackTraceString(e))
                    .putExtra(EXTRA_RESTART, ActivityNav.getLauncherName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
            // The crashed process is ended here rather than handing the error on to the previous
            // handler.
            Process.killProcess(Process.myPid());
        }
    }

    /** The activity to restart with, or null. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> getRestartActivity(Intent intent) {
        try {
            // Any failure, such as a missing extra or an unknown class, gives null. The class is
            // not checked to be an Activity.
            return (Class<? extends Activity>) Class.forName(intent.getStringExtra(EXTRA_RESTART));
        } catch (Exception e) {
            return null;
        }
    }

    public static EventListener getEventListener(Intent intent) {
        return (EventListener) intent.getSerializableExtra(EXTRA_LISTENER);
    }

    public static void restartApp(Activity activity, Intent intent, EventListener listener) {
        if (listener != null) listener.onRestartApp();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The activity finishes and the restart intent is handed over before the process ends.
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public static void exitApp(Activity activity, EventListener listener) {
        if (listener != null) listener.onExitApp();
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    public static boolean hasCrashInfo(Intent intent) {
        String info = intent.getStringExtra(EXTRA_INFO);
        // A missing or empty trace means there is no crash to show.
        return info != null && !info.isEmpty();
    }

    /** The app, device and time of the crash, then its stack trace. */
    public static String getCrashInfo(Context context, Intent intent) {
        // Three header lines, a blank line, then the stack trace.
        return "应用: " + AppUtils.getAppLabel(context) + " " + AppUtils.getVersionName(context)
                + "\n设备: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + "\n时间: " + DateUtils.formatNow("yyyy/MM/dd HH:mm:ss")
                + "\n\n" + intent.getStringExtra(EXTRA_INFO);
    }

    public static int getImageRes(Intent intent) {
        // Falls back to the default crash image when the intent sets none.
        return intent.getIntExtra(EXTRA_IMAGE, R.drawable.xmta_nc_oncrash_error_image);
    }
}
