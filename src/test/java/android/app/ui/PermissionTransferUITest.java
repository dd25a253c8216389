package android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.valsavia.watermarkingcamera.ui.StartRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PermissionTransferUITest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = StartRun.install();
    }

    @Test
    public void requestsThePermissionsAndReportsThemGranted() throws Exception {
        String[] wanted = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        AtomicReference<List<String>> granted = new AtomicReference<>();
        PermissionTransferUI.staticCallback = granted::set;
        Intent intent = new Intent(app, PermissionTransferUI.class).putExtra("permissions", wanted)
                .putExtra("PermissionTransferUI", new PermissionTransferUI.PtVO().setContent("拍照需要以下权限").setOk("好的"));
        ActivityController<PermissionTransferUI> controller = Robolectric.buildActivity(PermissionTransferUI.class, intent).setup();
        PermissionTransferUI ui = controller.get();
        assertEquals("拍照需要以下权限", ui.contentText.getText().toString());

        ui.okButton.performClick();
        assertTrue(ui.buildPermissionList(wanted, "、").contains("电话状态权限[未授权]"));
        assertTrue(ui.buildPermissionList(wanted, "、").contains("存储权限[未授权]"));
        UiTestSupport.findText(ui, "去授权").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UtilsTransActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(app).grantPermissions(wanted);
        controller.pause().resume();
        assertEquals(Arrays.asList(wanted), granted.get());
        assertTrue(ui.isFinishing());
    }

    @Test
    public void aRotatedOrNewerScreenStillReportsTheGrant() throws Exception {
        AtomicReference<List<String>> granted = new AtomicReference<>();
        PermissionTransferUI.staticCallback = granted::set;
        ActivityController<PermissionTransferUI> rotated = Robolectric.buildActivity(PermissionTransferUI.class,
                new Intent(app, PermissionTransferUI.class).putExtra("permissions", new String[]{Manifest.permission.CAMERA})).setup().recreate();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        rotated.pause().resume();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), granted.get());

        Intent intent = new Intent(app, PermissionTransferUI.class).putExtra("permissions", new String[]{Manifest.permission.RECORD_AUDIO});
        ActivityController<PermissionTransferUI> older = Robolectric.buildActivity(PermissionTransferUI.class, intent).setup();
        PermissionTransferUI.staticCallback = granted::set;
        ActivityController<PermissionTransferUI> newer = Robolectric.buildActivity(PermissionTransferUI.class, intent).setup();
        older.pause().stop().destroy();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        newer.pause().resume();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), granted.get());
    }
}
