/*
 * Shows a live camera preview on a SurfaceView and drives the camera through the surface
 * lifecycle. Creating the surface opens the camera whose id is in the static cameraId and starts
 * the preview, and destroying it releases the camera and detaches this view from the holder. Every
 * successful open goes through startCameraPreview, which stores the camera in the field that
 * focus, flash, capture and switching all act on, then reports its parameters to the registered
 * ParametersCallback. resume must be called to reattach the holder callback after a teardown, and
 * together with pause it starts and stops the shared CameraHelper.
 */
package com.valsavia.watermarkingcamera.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.BitmapCropper;
import com.xml.engineeringcamera.Callback2;
import com.xml.engineeringcamera.CameraHelper;
import com.xml.engineeringcamera.CameraUtils;
import com.xml.engineeringcamera.ResultCallback;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public CameraHelper cameraHelper;
    public ParametersCallback parametersCallback;
    /**
     * Static, so the chosen facing is shared by every instance and outlives this view; it changes
     * only when a switch succeeds in opening the other camera.
     */
    public static int cameraId = ApiConfig.getCameraType();
    /**
     * Set only by startCameraPreview and cleared after a release; it is null while no camera is
     * open.
     */
    public Camera camera;

    /************************************************自定义 View *************************************/

    public CameraPreview(Context context) {
        super(context);
        initHolder(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHolder(context);
    }

    /************************************************生命周期回调 *************************************/

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The open result arrives through a callback; a null camera means the open failed, and
        // onCameraAvailable then leaves the preview untouched.
        CameraUtils.openCamera(isPortraitOrientation(), cameraId, camera -> onCameraAvailable(holder, camera));

    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        CameraUtils.releaseCamera(camera, new Callback2() {
            @Override
            public void call() {
                // The field is cleared and this callback dropped only once the release completes;
                // resume adds the callback back so the next surfaceCreated reopens the camera.
                camera = null;
                holder.removeCallback(CameraPreview.this);
            }
        });
    }

    /************************************************接口回调 *****************************************/

    public interface ParametersCallback {
        void onParametersReady(int cameraId, Camera.Parameters parameters);
    }

    /************************************************供给外界方法 *************************************/

    public void focusAt(float x, float y) {
        CameraUtils.focus(camera, cameraId, x, y);
    }

    public void cycleFlashMode(Context context, ResultCallback<Integer> callback) {
        // On devices without a flash a toast is shown and the callback is never invoked.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            if (callback != null) {
                callback.onResult(CameraUtils.cycleFlashMode(camera));
            }
        } else {
            ToastUtils.showShort("该设备不支持闪光灯!");
        }
    }

    public void takePicture(CameraOperateView cameraOperateView, ResultCallback<Bitmap>  callback) {
        CameraUtils.takePicture(camera, cameraId, new ResultCallback<Bitmap> () {
            // Android's Camera stops its preview after taking a picture, so the preview is
            // restarted here whether or not a callback was given.
            @Override
            public void onResult(Bitmap bitmap) {
                if (callback != null) {
                    // Cropping uses the preview size with the operate view's picture ratio and top
                    // cover ratio, so the result matches the area framed on screen.
                    callback.onResult(BitmapCropper.crop(bitmap,
                            camera.getParameters().getPreviewSize(),
                            cameraOperateView.getPicRatio(),
                            cameraOperateView.getTopCoverRatio()));
                }
                // 继续预览
                camera.startPreview();
            }
        });
    }

    public void clearPreviewCallback() {
        CameraUtils.setPreviewCallback(camera, null);
    }

    public void switchCamera() {
        CameraUtils.releaseCamera(camera, new Callback2() {
            @Override
            public void call() {
                camera = null;
                // Only back and front are toggled: CAMERA_FACING_BACK (0) becomes FRONT (1), and
                // any other id becomes 0.
                int newId = (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;

                CameraUtils.openCamera(isPortraitOrientation(), newId, new ResultCallback<Camera>() {

                    @Override
                    public void onResult(Camera camera) {
                        if (camera != null) {
                            // cameraId changes only on success, so the fallback below still
                            // reopens the camera that was just released.
                            cameraId = newId;
                            startCameraPreview(camera, getHolder());
                        } else {
                            // 切换失败时重新打开原摄像头
                            CameraUtils.openCamera(isPortraitOrientation(), cameraId, camera2 -> startPreview(camera2));
                        }
                    }

                    // If the fallback open also returns null, this returns early and no camera
                    // stays open.
                    private void startPreview(Camera camera) {
                        if (camera == null) {
                            return;
                        }
                        startCameraPreview(camera, getHolder());
                    }
                });
            }
        });


    }

    /************************************************细节方法 *****************************************/

    public final void initHolder(Context context) {
        holder = getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        // Push buffers were required for camera preview surfaces on old platform versions; newer
        // versions set the type automatically and ignore this call.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        cameraHelper = CameraHelper.getInstance(context.getApplicationContext());
    }

    public final boolean isPortraitOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public final void startCameraPreview(Camera camera, SurfaceHolder holder) {
        if (camera == null || holder == null) return;

        this.camera = camera;

        // A failure setting the display or starting the preview is only printed; the camera is
        // still kept and its parameters still reported below.
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Removes any per-frame preview callback, so preview frames are not delivered to a
            // listener.
            clearPreviewCallback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (parametersCallback != null) {
            parametersCallback.onParametersReady(cameraId, camera.getParameters());
        }
    }

    private void onCameraAvailable(SurfaceHolder holder, Camera camera) {
        if (camera == null) return;

        startCameraPreview(camera, holder);
    }

    /************************************************提供对外事件 *************************************/

    public void resume() {
        if (holder != null) {
            // Reattaches the holder callback that surfaceDestroyed removed, so a recreated surface
            // opens the camera again.
            holder.addCallback(this);
        }
        if (cameraHelper != null) {
            cameraHelper.start();
            // Each orientation change the helper reports clears the preview callback again.
            cameraHelper.setOrientationListener(() -> clearPreviewCallback());
        }
    }

    public void pause() {
        if (cameraHelper != null) {
            cameraHelper.stop();
        }
    }

    /**
     * 添加绑定回调函数
     */
    public void setParametersCallback(ParametersCallback parametersCallback) {
        this.parametersCallback = parametersCallback;
    }
}
