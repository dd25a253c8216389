package com.valsavia.watermarkingcamera.ui.camera;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.evtatro.sdk.payment.PayTestSupport;
import com.google.gson.Gson;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import device.CameraDevice;

/** The camera screen started as the app starts it (the Application of the manifest, the server stand-in), on the camera stand-in whose frames are a 480x640 picture of one colour. */
final class CameraScreen {
    /**
     * Fully opaque, so pixels decoded from saved photos can be compared with it.
     */
    static final int FRAME_COLOR = 0xFF3366CC;
    final ActivityController<CameraActivity> controller;
    final CameraActivity activity;

    /** The template is a data file of stubs/data/watermark/modules (null: none given, the first served). */
    CameraScreen(String template) throws Exception {
        Application app = StartRun.install();
        // Granted before the activity starts, so it opens the camera without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        File file = new File(app.getCacheDir(), "frame.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95, so decoded colours may differ slightly from FRAME_COLOR.
            frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        CameraDevice.install(file);
        Intent intent = new Intent(app, CameraActivity.class);
        if (template != null) {
            // The path is relative to the working directory, the module root under mvn.
            intent.putExtra("entity", new Gson().fromJson(new String(Files.readAllBytes(
                    Paths.get("stubs/data/watermark/modules/" + template + ".json")), "UTF-8"), WaterMarkModuleEntity.class));
        }
        controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        activity = controller.get();
        // Half a second on the looper's clock for the work the activity posts with a delay as it
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric creates no surface on its own; without these callbacks the preview never
        // opens the camera.
        surface(true);
        // The watermark container has a module only once the template is loaded.
        waitFor(() -> container().getCurModule() != null);
    }

    /** The host creates or destroys the preview's surface. */
    void surface(boolean created) {
        SurfaceHolder holder = activity.binding.cameraPreview.getHolder();
        // Every callback registered on the holder gets the event, as the system would send it.
        for (SurfaceHolder.Callback callback : shadowOf(activity.binding.cameraPreview).getFakeSurfaceHolder().getCallbacks()) {
            if (created) callback.surfaceCreated(holder);
            else callback.surfaceDestroyed(holder);
        }
    }

    WaterMarkContainer container() {
        return view(R.id.b3u);
    }

    <T extends View> T view(int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    void click(int id) {
        View v = view(id);
        // Fails with the id, not a NullPointerException, when the view is absent.
        if (v == null) fail("no view " + id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view on screen (the activity's and its dialogs') showing the text. */
    View withText(String text) {
        return PayTestSupport.find(activity, text);
    }

    /**
     * Presses the shutter. The app draws the watermark view onto the photo on a background thread; the main thread
     * waits until that is done, since Robolectric's Path (a drawn background's outline) is not safe to share with it.
     */
    void shutter() {
        view(R.id.ks).performClick();
        // With a condition that always holds, this only waits until no other thread runs the app's
        // code.
        StartRun.settle(() -> true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes a photo with the shutter (and the preview's save unless saving is automatic): the saved file. */
    File photo() throws InterruptedException {
        // The previous path, so a new photo is recognised by a change of path even when one was
        // already set.
        String before = activity.binding.cameraOperate.getCurPic();
        shutter();
        if (!ApiConfig.isAutoSave()) {
            // Without auto save, a preview with the save button appears first.
            waitFor(() -> view(R.id.jv) != null);
            click(R.id.jv);
        }
        waitFor(() -> activity.binding.cameraOperate.getCurPic() != null && !activity.binding.cameraOperate.getCurPic().equals(before));
        return new File(activity.binding.cameraOperate.getCurPic());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs what is already due first; with a zero step the clock never moves on, so delayed
        // tasks stay pending.
        shadowOf(Looper.getMainLooper()).idle();
        StartRun.waitFor(Duration.ZERO, condition);
    }
}
