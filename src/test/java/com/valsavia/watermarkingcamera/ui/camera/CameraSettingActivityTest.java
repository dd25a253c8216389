package com.valsavia.watermarkingcamera.ui.camera;

import static com.evtatro.sdk.payment.PayTestSupport.click;
import static com.evtatro.sdk.payment.PayTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.evtatro.sdk.payment.PayTestSupport;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.valsavia.watermarkingcamera.customview.ReferenceLine;
import com.valsavia.watermarkingcamera.customview.SwitchButton;
import com.valsavia.watermarkingcamera.entity.mmkv.PicResolutionEntity;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyMatrix;

import java.io.File;
import java.time.Duration;
import java.util.List;

import device.CameraDevice;
import server.PayRoutes;

/** The camera settings screen, opened with the camera's settings button; each choice kept and followed by the camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class)
public class CameraSettingActivityTest {
    private CameraScreen camera;
    private ActivityController<CameraSettingActivity> controller;
    private CameraSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        camera = new CameraScreen(null);
    }

    /** The settings button of the camera opens the settings screen, over the camera. */
    private CameraSettingActivity open() {
        camera.click(R.id.kn);
        Intent intent = shadowOf(camera.activity).getNextStartedActivity();
        assertEquals(CameraSettingActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(CameraSettingActivity.class, intent).setup();
        camera.controller.pause().stop();
        camera.surface(false);
        return settings = controller.get();
    }

    /** Back to the camera, which opens its device again. */
    private void back() throws InterruptedException {
        settings.findViewById(R.id.e7).performClick();
        assertTrue(settings.isFinishing());
        controller.pause().stop().destroy();
        camera.controller.restart().resume();
        camera.surface(true);
        CameraScreen.waitFor(() -> camera.activity.binding.cameraPreview.camera != null);
    }

    private void reopen() throws InterruptedException {
        back();
        open();
    }

    /** Turns the switch on the settings screen; left and reopened, it shows turned; then back at the camera. */
    private void turn(int id) throws InterruptedException {
        boolean was = ((SwitchButton) open().findViewById(id)).isChecked();
        settings.findViewById(id).performClick();
        reopen();
        assertEquals(!was, ((SwitchButton) settings.findViewById(id)).isChecked());
        back();
    }

    private void shown(String text) throws InterruptedException {
        PayTestSupport.waitFor(() -> find(settings, text) != null);
    }

    /** A finger's tap on the view (DialogX's menu takes no other). */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Where the camera's next capture puts the frame's point (1, 0) (legacy graphics keeps a turn's matrix, not its pixels). */
    private PointF capturedPoint() {
        Bitmap[] taken = new Bitmap[1];
        camera.activity.binding.cameraPreview.takePicture(camera.activity.binding.cameraOperate, bitmap -> taken[0] = bitmap);
        for (ShadowLegacyBitmap b = Shadow.extract(taken[0]); b.getCreatedFromBitmap() != null; b = Shadow.extract(b.getCreatedFromBitmap())) {
            if (b.getCreatedFromMatrix() != null) return ((ShadowLegacyMatrix) Shadow.extract(b.getCreatedFromMatrix())).mapPoint(1, 0);
        }
        return new PointF(1, 0);
    }

    @Test
    public void saveOriginalKeepsTheUnmarkedPhotoBeside() throws Exception {
        turn(R.id.si);
        File photo = camera.photo();
        assertEquals(2, photo.getParentFile().list().length);
    }

    @Test
    public void autoSaveSkipsThePreview() throws Exception {
        turn(R.id.sg);
        camera.shutter();
        CameraScreen.waitFor(() -> camera.activity.binding.cameraOperate.getCurPic() != null);
        assertNull(camera.view(R.id.jv));
    }

    @Test
    public void mirrorFlipsTheFrontCamerasPhotos() throws Exception {
        camera.click(R.id.kq);
        assertEquals(new PointF(1, 0), capturedPoint());
        turn(R.id.sl);
        assertEquals(new PointF(-1, 0), capturedPoint());
    }

    @Test
    public void referenceGridShowsOnThePreview() throws Exception {
        ReferenceLine line = camera.view(R.id.q7);
        assertEquals(Color.TRANSPARENT, line.linePaint.getColor());
        turn(R.id.sj);
        assertEquals(Color.WHITE, ((ReferenceLine) camera.view(R.id.q7)).linePaint.getColor());
    }

    @Test
    public void shutterSoundCanBeSilenced() throws Exception {
        turn(R.id.sm);
        camera.photo();
        assertFalse(shadowOf(camera.activity.binding.cameraPreview.camera).isShutterSoundEnabled());
    }

    @Test
    public void refreshLocationLocatesBeforeThePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2415);
        fix.setLongitude(120.1506);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        turn(R.id.sk);
        assertEquals("", ApiConfig.getLocateAddress());
        camera.photo();
        CameraScreen.waitFor(() -> "西湖风景名胜区".equals(ApiConfig.getLocateAddress()));
    }

    @Test
    public void appNameNeedsVip() throws Exception {
        SwitchButton name = open().findViewById(R.id.sn);
        assertTrue(name.isChecked());
        name.performClick();
        shown(settings.getString(R.string.xuser_mine_no_login_tip_title));
        assertTrue(name.isChecked());
        assertTrue(ApiConfig.isWaterMark());

        PayTestSupport.register("13800000111", "secret111");
        PayTestSupport.login("13800000111", "secret111");
        PayRoutes.addPaidOrder("13800000111", 365);
        OrderBeanV2.updateOrderBean();
        PayTestSupport.waitFor(OrderBeanV2::hasViP);
        name.performClick();
        reopen();
        assertFalse(((SwitchButton) settings.findViewById(R.id.sn)).isChecked());
        assertFalse(ApiConfig.isWaterMark());
    }

    @Test
    public void resolutionIsChosenFromTheCamerasSizes() throws Exception {
        CameraScreen.waitFor(() -> ApiConfig.getPicResolutions() != null);
        List<PicResolutionEntity> sizes = ApiConfig.getPicResolutions();
        open().findViewById(R.id.eo).performClick();
        for (PicResolutionEntity size : sizes) PayTestSupport.waitFor(() -> find(settings, size.getDescribe()) != null);
        PicResolutionEntity chosen = sizes.get(sizes.size() - 1);
        tap(find(settings, chosen.getDescribe()));
        click(settings, "确定");
        assertEquals(chosen.getName(), ((TextView) settings.findViewById(R.id.w5)).getText().toString());
        back();
        Camera.Size size = camera.activity.binding.cameraPreview.camera.getParameters().getPictureSize();
        assertEquals(chosen.getWidth(), size.width);
        assertEquals(chosen.getHeight(), size.height);
        open();
        assertEquals(chosen.getDescribe(), ((TextView) settings.findViewById(R.id.w4)).getText().toString());
    }

    @Test
    public void saveFolderIsPickedAfterTheStoragePermission() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Site");
        assertTrue(folder.mkdirs());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        open().findViewById(R.id.es).performClick();
        shown("保存功能需要媒体和文件访问权限，是否继续前往？");
        click(settings, "继续");
        // the system's request screen over the settings, as Android runs it: created, the settings paused, the
        // result delivered, then it finishes and the settings resume
        ActivityController<UtilsTransActivity> request = Robolectric.buildActivity(UtilsTransActivity.class,
                PayTestSupport.nextIntent(UtilsTransActivity.class.getName())).create();
        controller.pause();
        ShadowActivity.PermissionsRequest asked = shadowOf(request.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        request.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertTrue(request.get().isFinishing());
        request.destroy();
        controller.resume();
        click(settings, "DCIM");
        click(settings, "Site");
        click(settings, "选择");
        assertEquals(folder.getPath(), ((TextView) settings.findViewById(R.id.wg)).getText().toString());
        reopen();
        assertEquals(folder.getPath(), ((TextView) settings.findViewById(R.id.wg)).getText().toString());
        back();
        assertEquals(folder, camera.photo().getParentFile());
    }

    @Test
    public void directionsTurnThePreviewAndThePhotos() throws Exception {
        ApiConfig.setAutoSave(true);
        open().findViewById(R.id.ea).performClick();
        for (int id : new int[]{R.id.q3, R.id.q4, R.id.q5, R.id.q6}) {
            RecyclerView grid = settings.getWindow().getDecorView().findViewById(id);
            assertEquals(4, grid.getAdapter().getItemCount());
        }
        pick(R.id.q4, 2);
        pick(R.id.q3, 1);
        reopen();
        settings.findViewById(R.id.ea).performClick();
        assertTrue(cell(R.id.q4, 2).isSelected());
        assertTrue(cell(R.id.q3, 1).isSelected());
        assertFalse(cell(R.id.q3, 0).isSelected());
        back();
        assertEquals(180, shadowOf(camera.activity.binding.cameraPreview.camera).getDisplayOrientation());
        assertEquals(480, BitmapFactory.decodeFile(camera.photo().getPath()).getHeight());
    }

    private TextView cell(int grid, int index) throws InterruptedException {
        PayTestSupport.waitFor(() -> ((RecyclerView) settings.getWindow().getDecorView().findViewById(grid)).getChildCount() == 4);
        return ((RecyclerView) settings.getWindow().getDecorView().findViewById(grid)).getChildAt(index).findViewById(R.id.vz);
    }

    private void pick(int grid, int index) throws InterruptedException {
        cell(grid, index).performClick();
    }

    @Test
    public void locationRowOpensTheLocationSheet() throws Exception {
        open().findViewById(R.id.ej).performClick();
        shown("获取地理信息功能需要位置信息权限，是否继续前往？");
        click(settings, "取消");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        settings.findViewById(R.id.ej).performClick();
        PayTestSupport.waitFor(() -> settings.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LocateSettingFragment));
        assertNotNull(settings.getWindow().getDecorView().findViewById(R.id.wb));
    }
}
