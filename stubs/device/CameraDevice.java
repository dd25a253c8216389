package device;

import android.content.pm.PackageManager;
import android.hardware.Camera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the camera device under Robolectric (tests and the start runner: @Config(shadows = CameraDevice.class)
 * and install(image)): a back camera with a flash and a front camera, whose sensors lie upright (orientation 0),
 * whose shutter sound may be turned off and whose pictures are the JPEG frame of the given image file. Robolectric's
 * ShadowCamera does the rest.
 */
@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
    private static byte[] frame = new byte[0];

    @RealObject
    private Camera real;
    private int displayOrientation;

    public static void install(File image) throws IOException {
        frame = Files.readAllBytes(image.toPath());
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.canDisableShutterSound = true;
            ShadowCamera.addCameraInfo(facing, info);
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @Implementation
    protected static Camera open(int cameraId) {
        Camera camera = ShadowCamera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        } else {
            parameters.remove("flash-mode-values");
            parameters.remove("flash-mode");
        }
        return camera;
    }

    /** Turns the preview only; ShadowCamera would turn the sensor's orientation in its CameraInfo too. */
    @Implementation
    protected void setDisplayOrientation(int degrees) {
        displayOrientation = degrees;
    }

    @Override
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // Callbacks run here at once on the caller's thread and raw never runs; Android's Camera
        // posts them later to its event looper, raw included.
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(frame, real);
        }
    }
}
