package com.xml.engineeringcamera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

import com.valsavia.watermarkingcamera.entity.mmkv.PicResolutionEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The camera device (android.hardware.Camera): open with the preview and picture sizes, release, focus, flash,
 * take a picture as a Bitmap turned upright.
 */
public final class CameraUtils {
    /** Flash modes in the order the flash button steps through them; the index is the mode CameraOperateView shows. */
    private static final List<String> FLASH_MODES = Arrays.asList(Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_AUTO);

    /**
     * Opens the camera and hands it over, null when it cannot be opened.
     */
    public static void openCamera(boolean portrait, int cameraId, ResultCallback<Camera> callback) {
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = info(cameraId);
            int degrees = portrait ? 0 : 90;
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            camera.setDisplayOrientation(((front ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360)
                    + (front ? ApiConfig.getReferDirection() : ApiConfig.getPicDirection())) % 360);
            Camera.Parameters parameters = camera.getParameters();
            float screenAspect = ScreenUtils.getScreenHeight() / (float) ScreenUtils.getScreenWidth();
            Camera.Size preview = closest(parameters.getSupportedPreviewSizes(), screenAspect, null);
            if (preview != null) {
                parameters.setPreviewSize(preview.width, preview.height);
            }
            Camera.Size picture = closest(parameters.getSupportedPictureSizes(),
                    preview == null ? screenAspect : preview.width / (float) preview.height, ApiConfig.getPicResolution());
            if (picture != null) {
                parameters.setPictureSize(picture.width, picture.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.e("CameraUtils", "open camera " + cameraId, e);
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
        callback.onResult(camera);
    }

    /**
     * The chosen size when the camera has it, else the largest of the sizes whose long/short side ratio is
     * nearest the aspect.
     */
    private static Camera.Size closest(List<Camera.Size> sizes, float aspect, PicResolutionEntity chosen) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (chosen != null && size.width == chosen.getWidth() && size.height == chosen.getHeight()) {
                return size;
            }
            if (best == null || Math.abs(ratio(size) - aspect) < Math.abs(ratio(best) - aspect) - 0.01f
                    || Math.abs(ratio(size) - ratio(best)) < 0.01f && size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        return best;
    }

    private static float ratio(Camera.Size size) {
        return Math.max(size.width, size.height) / (float) Math.min(size.width, size.height);
    }

    private static Camera.CameraInfo info(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info;
    }

    public static void releaseCamera(Camera camera, Callback2 done) {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
        if (done != null) {
            done.call();
        }
    }

    /**
     * Focuses on the point (x, y) of the screen.
     */
    public static void focus(Camera camera, int cameraId, float x, float y) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                // The sensor lies turned by 90 degrees to the portrait screen, mirrored for the front camera.
                float u = y / ScreenUtils.getScreenHeight();
                float v = x / ScreenUtils.getScreenWidth();
                int cx = (int) (u * 2000 - 1000);
                int cy = (int) ((info(cameraId).facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? v : 1 - v) * 2000 - 1000);
                Rect area = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100), Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                camera.setParameters(parameters);
            }
            camera.cancelAutoFocus();
            camera.autoFocus((success, c) -> {
            });
        } catch (RuntimeException e) {
            Log.e("CameraUtils", "focus", e);
        }
    }

    /**
     * Moves the flash to its next mode that the camera has and returns it: 0 off, 1 on, 2 auto. A camera without
     * a flash stays off.
     */
    public static Integer cycleFlashMode(Camera camera) {
        List<String> supported = camera == null ? null : camera.getParameters().getSupportedFlashModes();
        if (supported == null || !supported.contains(Camera.Parameters.FLASH_MODE_ON)) {
            return 0;
        }
        Camera.Parameters parameters = camera.getParameters();
        int mode = Math.max(0, FLASH_MODES.indexOf(parameters.getFlashMode()));
        do {
            mode = (mode + 1) % FLASH_MODES.size();
        } while (!supported.contains(FLASH_MODES.get(mode)));
        parameters.setFlashMode(FLASH_MODES.get(mode));
        camera.setParameters(parameters);
        return mode;
    }

    /**
     * Takes a picture and hands over the frame turned upright, then by the direction correction of its camera (and
     * mirrored for the front camera when the mirror setting is on); null when it cannot be decoded.
     */
    public static void takePicture(Camera camera, int cameraId, ResultCallback<Bitmap> callback) {
        if (camera == null) {
            callback.onResult(null);
            return;
        }
        camera.enableShutterSound(ApiConfig.isTakeSound());
        camera.takePicture(null, null, (data, c) -> callback.onResult(decode(data, info(cameraId))));
    }

    private static Bitmap decode(byte[] data, Camera.CameraInfo info) {
        Bitmap frame = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        boolean mirror = front && ApiConfig.isMirror();
        int rotation = info.orientation + (front ? ApiConfig.getWaterMarkDirection() : ApiConfig.getLocateDirection());
        if (frame == null || rotation % 360 == 0 && !mirror) {
            return frame;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }

    public static void setPreviewCallback(Camera camera, Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }
}
