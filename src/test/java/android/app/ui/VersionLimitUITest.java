package android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.ClipboardUtils;
import com.xml.engineeringcamera.AppCacheManager;

import org.junit.Before;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.watermarkingcamera.ui.StartRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VersionLimitUITest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
    }

    @Test
    public void limitScreenOffersUpdateContactAndMachineCode() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VersionLimitUI.start(host);
        // start launches the limit screen and finishes the calling activity.
        assertTrue(host.isFinishing());
        Intent intent = shadowOf(app).getNextStartedActivity();
        VersionLimitUI ui = Robolectric.buildActivity(VersionLimitUI.class, intent).setup().get();
        assertEquals("水印相机 | Version 1.0", ui.appInfoText.getText().toString());

        // With kf_qq cleared, the contact button copies the fallback number.
        AdSwitchUtils.Vs.kf_qq.value = null;
        ui.contactUsButton.performClick();
        assertEquals("100000001", ClipboardUtils.getText().toString());
        ui.appCodeButton.performClick();
        // The machine code shows in a dialog, whose copy button puts the device info on the
        // clipboard.
        UiTestSupport.findText(ui, "复制机器码").performClick();
        assertEquals(AppCacheManager.getDeviceInfo(), ClipboardUtils.getText().toString());

        ui.checkUpdateButton.performClick();
        AlertDialog newest = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前已经是最新版本", shadowOf(newest).getMessage().toString());

        // Closing finishes the limit screen.
        ui.closeAppButton.performClick();
        assertTrue(ui.isFinishing());
    }
}
