package com.valsavia.watermarkingcamera.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtatro.sdk.payment.PayTestSupport;
import com.valsavia.watermarkingcamera.camera.CameraPreview;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.VipManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

import device.CameraDevice;

/** The camera screen's jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class)
public class CameraActivityTest {

    private static Camera camera(CameraScreen screen) {
        return screen.activity.binding.cameraPreview.camera;
    }

    @Test
    public void previewOpensTheCameraWhileTheScreenShows() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        Camera camera = camera(screen);
        assertTrue(shadowOf(camera).isPreviewing());
        screen.controller.pause().stop();
        screen.surface(false);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(camera(screen));
        screen.controller.restart().resume();
        screen.surface(true);
        assertTrue(shadowOf(camera(screen)).isPreviewing());
    }

    @Test
    public void photoIsTheFrameWithTheWatermarkSavedWithItsOriginal() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        ApiConfig.setOriginSave(true);
        File photo = screen.photo();
        assertEquals("拍照成功!", PayTestSupport.toast());
        assertTrue(photo.getName(), photo.getName().startsWith("拍照水印_"));
        assertEquals(new File(ApiConfig.getSavePath()), photo.getParentFile());
        String[] files = photo.getParentFile().list();
        assertEquals(2, files.length);
        for (String name : files) {
            Bitmap saved = BitmapFactory.decodeFile(new File(photo.getParentFile(), name).getPath());
            assertEquals(480, saved.getWidth());
            assertEquals(640, saved.getHeight());
            assertEquals(CameraScreen.FRAME_COLOR, saved.getPixel(240, 20) | 0x010000);
        }
        assertNotNull(screen.withText("工程记录"));
    }

    @Test
    public void savingPastTheFreePhotosNeedsVip() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        ApiConfig.setAutoSave(true);
        for (int i = 0; i < VipManager.FREE_SAVES; i++) screen.photo();
        assertTrue(VipManager.needVip());
        screen.shutter();
        CameraScreen.waitFor(() -> screen.withText(RuntimeEnvironment.getApplication().getString(R.string.xuser_mine_no_login_tip_title)) != null);
        assertEquals(VipManager.FREE_SAVES, new File(ApiConfig.getSavePath()).list().length);
    }

    @Test
    public void thumbnailOpensTheLastPhoto() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        screen.click(R.id.ke);
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
        ApiConfig.setAutoSave(true);
        File photo = screen.photo();
        screen.click(R.id.ke);
        Intent view = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertTrue(view.getData().toString(), view.getData().toString().endsWith(Uri.encode(photo.getName())));
    }

    @Test
    public void switchTurnsToTheOtherCameraAndBack() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        screen.click(R.id.kq);
        assertEquals(1, CameraPreview.cameraId);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, ApiConfig.getCameraType());
        screen.click(R.id.kq);
        assertEquals(0, CameraPreview.cameraId);
        assertEquals(0, ApiConfig.getCameraType());
    }

    @Test
    public void flashStepsThroughItsModesWithItsIcon() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        ImageView icon = screen.view(R.id.jz);
        String[] modes = {Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_OFF};
        int[] icons = {R.drawable.h3, R.drawable.h4, R.drawable.h5};
        for (int i = 0; i < 3; i++) {
            screen.click(R.id.jz);
            assertEquals(modes[i], camera(screen).getParameters().getFlashMode());
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        screen.click(R.id.jz);
        assertEquals("该设备不支持闪光灯!", PayTestSupport.toast());
    }

    @Test
    public void ratioStepsThroughFullScreenFourThreeAndSquare() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        TextView label = screen.view(R.id.w_);
        assertEquals("全屏", label.getText().toString());
        screen.click(R.id.m9);
        assertEquals("4:3", label.getText().toString());
        assertArrayEquals(new int[]{4, 3}, ApiConfig.getPicRatio());
        assertEquals(320 * 4 / 3, screen.view(R.id.po).getLayoutParams().height);
        screen.click(R.id.m9);
        assertEquals("1:1", label.getText().toString());
        ApiConfig.setAutoSave(true);
        Bitmap square = BitmapFactory.decodeFile(screen.photo().getPath());
        assertEquals(square.getWidth(), square.getHeight());
        screen.click(R.id.m9);
        assertEquals("全屏", label.getText().toString());
        assertArrayEquals(new int[]{0, 0}, ApiConfig.getPicRatio());
    }

    @Test
    public void tapOnThePreviewFocuses() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        assertFalse(shadowOf(camera(screen)).hasRequestedAutoFocus());
        long now = SystemClock.uptimeMillis();
        screen.container().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 250, 20, 0));
        screen.container().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 250, 20, 0));
        assertTrue(shadowOf(camera(screen)).hasRequestedAutoFocus());
    }

    @Test
    public void exitAsksFirst() throws Exception {
        CameraScreen screen = new CameraScreen(null);
        screen.click(R.id.jt);
        assertFalse(screen.activity.isFinishing());
        CameraScreen.waitFor(() -> screen.withText("退出") != null);
        screen.withText("退出").performClick();
        CameraScreen.waitFor(() -> screen.activity.isFinishing());
    }
}
