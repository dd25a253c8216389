/*
 * Bundles camera preferences (top cover ratio, picture ratio, flash mode, camera type) and writes
 * two of them back through ApiConfig. createDefault reads the stored ratio and camera type from
 * ApiConfig and hands a new instance to the callback synchronously. setCameraType and setPicRatio
 * persist their values, while setFlashMode only changes this object.
 */
package com.valsavia.watermarkingcamera.entity;

import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.ResultCallback;

public class CameraSettingEntity {
    public static void createDefault(ResultCallback<CameraSettingEntity> callback) {
        // 30 percent becomes 0.3f, and flash mode starts at 0 without being loaded from ApiConfig.
        // With a null callback no instance is built at all.
        int topScale = 30;
        float topCoverRatio = topScale / 100f;
        int[] picRatio = ApiConfig.getPicRatio();
        int flashMode = 0;
        int cameraType = ApiConfig.getCameraType();

        if (callback != null) {
            callback.onResult(new CameraSettingEntity(topCoverRatio, picRatio, flashMode, cameraType));
        }
    }

    private float topCoverRatio;
    private int[] picRatio;
    private int flashMode;
    private int cameraType;

    public CameraSettingEntity(float topCoverRatio, int[] picRatio, int flashMode, int cameraType) {
        this.topCoverRatio = topCoverRatio;
        this.picRatio = picRatio;
        this.flashMode = flashMode;
        this.cameraType = cameraType;
    }

    public int getCameraType() {
        return cameraType;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public int[] getPicRatio() {
        // A null array and a zero first element both mean no ratio, so callers get null rather
        // than an array such as {0,0}.
        return picRatio != null && picRatio[0] != 0 ? picRatio : null;
    }

    public float getTopCoverRatio() {
        return topCoverRatio;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
        ApiConfig.saveCameraType(cameraType);
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void setPicRatio(int[] picRatio) {
        this.picRatio = picRatio;
        // Missing elements are saved as 0: {4,3} saves 4 and 3, {4} saves 4 and 0, and null saves
        // 0 and 0, the zero that getPicRatio treats as unset.
        ApiConfig.savePicRatio(
                picRatio!= null && picRatio.length >= 1 ? picRatio[0] : 0,
                picRatio!= null && picRatio.length >= 2 ? picRatio[1] : 0
        );
    }
}
