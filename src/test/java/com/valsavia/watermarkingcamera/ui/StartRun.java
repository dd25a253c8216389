package com.valsavia.watermarkingcamera.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.AdManager;
import com.xml.engineeringcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The README's start command (mvn -q test -Dtest=StartRun; its name matches none of surefire's test patterns, so the
 * tests don't run it): the server stand-in, then the app as Android starts it (the Application of the manifest, the
 * launcher activity, each screen that one opens), then the resumed screen and its texts. The tests start the app
 * the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void run() throws Exception {
        install();
        Activity top = launch();
        for (Intent next; (next = started()) != null; ) {
            try {
                top = start(next);
            } catch (ClassNotFoundException e) {
                System.out.println("Started " + next.getComponent().getClassName() + ", which is not in this build");
                break;
            }
        }
        System.out.println("Resumed: " + top.getClass().getName());
        print(top.getWindow().getDecorView());
    }

    /** A new install in a new process: the server stand-in and the permissions a device grants at install. */
    public static Application install() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Spu.instance = null;
        AdManager.getInstance().release();  // its location client belongs to the last test's app
        Thread.setDefaultUncaughtExceptionHandler(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
        ApiServer.start(app.getString(R.string.url_test));
        return app;
    }

    /** Taps the launcher icon. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates and resumes the activity that the intent names, then lets the main thread run for two seconds. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The app's activity started last (the ones before it are dropped), or null. */
    public static Intent started() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) last = i;
        }
        return last;
    }

    /** Waits (10 s at most) until the condition holds and no other thread runs the config or switch code. */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !(condition.getAsBoolean() && quiet()); i++) Thread.sleep(50);
    }

    private static boolean quiet() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.normedex.vvv") || frame.getClassName().startsWith("com.valsavia.mta")) return false;
            }
        }
        return true;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
