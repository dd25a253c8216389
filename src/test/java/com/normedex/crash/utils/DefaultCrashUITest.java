package com.normedex.crash.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ui.UiTestSupport;
import android.content.Intent;
import android.os.Process;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.valsavia.watermarkingcamera.ui.DemoWelcomeActivity;
import com.xml.engineeringcamera.R;
import com.valsavia.watermarkingcamera.ui.StartRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;


import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DefaultCrashUITest {

    @Test
    public void crashScreenReportsTheLogAndRestartsTheApp() throws Exception {
        Application app = StartRun.install();
        // The default handler is process-wide, so it is saved here and put back right after the
        // one call.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        CustomOnCrash.init(app);
        // Calls the handler directly instead of throwing, so the test thread goes on.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Thread.setDefaultUncaughtExceptionHandler(before);
        // The crash handler starts the crash screen with the crash in its intent.
        Intent crash = shadowOf(app).getNextStartedActivity();
        DefaultCrashUI ui = Robolectric.buildActivity(DefaultCrashUI.class, crash).setup().get();
        assertEquals("水印相机 | Version 1.0", ((TextView) ui.findViewById(R.id.tv_appInfo)).getText().toString());
        // The crash is reported as an event whose content holds the exception message.
        UiTestSupport.await(() -> ApiServer.get().received("/mta/event").stream()
                .anyMatch(e -> "Crash异常日志".equals(e.get("event_name")) && e.get("content").contains("boom")));

        ui.findViewById(R.id.nc_crash_more_info_button).performClick();
        UiTestSupport.findText(ui, "复制").performClick();
        assertTrue(ClipboardUtils.getText().toString().contains("IllegalStateException: boom"));

        Button restart = ui.findViewById(R.id.nc_crash_restart_button);
        assertEquals(app.getString(R.string.nc_crash_restart_app), restart.getText().toString());
        // Restarting opens the welcome screen, finishes the crash screen and kills the process,
        // which the shadow records.
        restart.performClick();
        assertEquals(DemoWelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ui.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }
}
