package com.valsavia.watermarkingcamera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ui.DoubleAgreementActivity;
import android.app.ui.WebHtmlActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.normedex.crash.utils.CustomOnCrash;
import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String MAIN = "com.valsavia.watermarkingcamera.ui.MainActivity";
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh install, so no agreement is stored unless the test puts
        // one.
        app = StartRun.install();
    }

    @Test
    public void firstStartWithPermissionsGranted() throws Exception {
        firstStart(true);
    }

    @Test
    public void firstStartWithPermissionsDenied() throws Exception {
        firstStart(false);
    }

    /** Consent (refused while unticked), the explanation, the request answered, then the main screen. */
    private void firstStart(boolean grant) throws Exception {
        Activity welcome = StartRun.launch();
        // With no stored agreement, the welcome screen starts the consent screen.
        Activity consent = StartRun.start(StartRun.started());
        assertEquals(DoubleAgreementActivity.class, consent.getClass());
        // The first tap comes before the box is ticked: it must only show the toast and leave the
        // screen open.
        click(consent, "同意");
        assertEquals("请勾选 我已阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(consent.isFinishing());
        ((CheckBox) consent.findViewById(R.id.cb_confirm_tip)).setChecked(true);
        click(consent, "同意");
        assertTrue(consent.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own; the result goes
        // to the welcome screen by hand, as the system would deliver it.
        shadowOf(welcome).receiveResult(consent.getIntent(), shadowOf(consent).getResultCode(), null);

        // The explanation dialog's positive button leads to the screen that makes the permission
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartRun.idle();
        Activity request = StartRun.start(StartRun.started());
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains("android.permission.CAMERA"));
        int[] results = new int[asked.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting in the shadow as well keeps later permission checks in line with the results
        // passed in; on denial nothing is granted.
        if (grant) shadowOf(app).grantPermissions(asked.requestedPermissions);
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        StartRun.idle();
        // The main screen follows whether the permissions were granted or denied.
        assertEquals(MAIN, StartRun.started().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertTrue(Spu.isPositiveDefault(Spu.VSpu.agreement.name()));
    }

    @Test
    public void laterStartGoesStraightOn() throws Exception {
        // An agreement stored before launch makes the welcome screen skip consent.
        Spu.putValue(app, Spu.VSpu.agreement.name(), "suc");
        Activity welcome = StartRun.launch();
        // Read straight from the queue rather than through started(), so the first activity
        // started must be the main screen itself.
        assertEquals(MAIN, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void crashAfterStartOpensTheCrashScreen() throws Exception {
        Spu.putValue(app, Spu.VSpu.agreement.name(), "suc");
        StartRun.launch();
        // Drains the start of the main screen, so the next started() returns only the crash
        // screen.
        StartRun.started();
        // The default handler is called directly, as it would be for a thread dying of this
        // exception.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent crash = StartRun.started();
        assertEquals("com.normedex.crash.utils.DefaultCrashUI", crash.getComponent().getClassName());
        assertEquals(DemoWelcomeActivity.class, CustomOnCrash.getRestartActivity(crash));
        assertTrue(CustomOnCrash.getCrashInfo(app, crash).contains("IllegalStateException: boom"));
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitFromConsentLeavesTheApp() throws Exception {
        Activity welcome = StartRun.launch();
        Activity consent = StartRun.start(StartRun.started());
        click(consent, "退出");
        shadowOf(welcome).receiveResult(consent.getIntent(), shadowOf(consent).getResultCode(), null);
        StartRun.idle();
        assertTrue(welcome.isFinishing());
        // After exit nothing further starts, and no agreement is kept.
        assertNull(StartRun.started());
        assertFalse(Spu.isPositiveDefault(Spu.VSpu.agreement.name()));
    }

    @Test
    public void consentLinksOpenTheirPages() throws Exception {
        StartRun.launch();
        TextView link = StartRun.start(StartRun.started()).findViewById(R.id.tv_link);
        Spanned text = (Spanned) link.getText();
        String[] expected = {"水印相机隐私政策", "水印相机用户协议"};
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Spans are clicked in text order; the i-th span must open the page that names
        // expected[i].
        for (int i = 0; i < spans.length; i++) {
            spans[i].onClick(link);
            Activity page = StartRun.start(StartRun.started());
            assertEquals(WebHtmlActivity.class, page.getClass());
            String html = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains(expected[i]));
        }
        assertEquals(2, spans.length);
    }

    /** Clicks the view that shows the text. */
    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // FIND_VIEWS_WITH_TEXT matches substrings regardless of case, so only a view whose
            // whole text equals the given text is clicked.
            if (text.contentEquals(((TextView) view).getText())) view.performClick();
        }
    }
}
