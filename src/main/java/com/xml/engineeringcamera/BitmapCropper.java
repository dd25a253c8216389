package com.xml.engineeringcamera;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.valsavia.watermarkingcamera.entity.mmkv.PicResolutionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The part of a photo that the camera screen showed, and the picture sizes of the camera.
 */
public final class BitmapCropper {

    /**
     * Cuts the upright photo to what the screen showed: the field of the preview frame (previewSize), then the
     * window of the picture ratio (height/width) placed as on screen, topCoverRatio of the height left over above
     * it (as CameraOverlayLayouts lays out the covers). Null stays null.
     */
    public static Bitmap crop(Bitmap photo, Camera.Size previewSize, float picRatio, float topCoverRatio) {
        if (photo == null) {
            return null;
        }
        float x = 0, y = 0, width = photo.getWidth(), height = photo.getHeight();
        if (previewSize != null) {
            float aspect = Math.max(previewSize.width, previewSize.height) / (float) Math.min(previewSize.width, previewSize.height);
            if (height / width > aspect) {
                y = (height - width * aspect) / 2;
                height = width * aspect;
            } else {
                x = (width - height / aspect) / 2;
                width = height / aspect;
            }
        }
        float visible = Math.min(width * picRatio, height);
        int cropTop = Math.round(y + (height - visible) * topCoverRatio);
        return Bitmap.createBitmap(photo, Math.round(x), cropTop, Math.round(width), Math.min(Math.round(visible), photo.getHeight() - cropTop));
    }

    /**
     * The picture sizes of the camera, largest first.
     */
    public static List<PicResolutionEntity> getPictureSizes(Camera.Parameters parameters) {
        List<PicResolutionEntity> resolutions = new ArrayList<>();
        if (parameters.getSupportedPictureSizes() != null) {
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                resolutions.add(resolution(size));
            }
        }
        resolutions.sort((a, b) -> Integer.compare(b.getWidth() * b.getHeight(), a.getWidth() * a.getHeight()));
        return resolutions;
    }

    /**
     * The picture size the camera is set to.
     */
    public static PicResolutionEntity getPictureSize(Camera.Parameters parameters) {
        return resolution(parameters.getPictureSize());
    }

    /**
     * A size with the size of its photos at the picture ratio of the settings and their file size (about 0.3
     * bytes a pixel in JPEG).
     */
    private static PicResolutionEntity resolution(Camera.Size size) {
        int[] ratio = ApiConfig.getPicRatio();
        float heightRatio = ratio[0] == 0 ? ScreenUtils.getScreenHeight() / (float) ScreenUtils.getScreenWidth() : ratio[0] / (float) ratio[1];
        int calWidth = Math.min(size.width, size.height);
        int calHeight = Math.min(Math.max(size.width, size.height), Math.round(calWidth * heightRatio));
        String megabytes = String.format(Locale.US, "%.1fMB", calWidth * (float) calHeight * 0.3f / 1024 / 1024);
        return new PicResolutionEntity(Math.round(size.width * (float) size.height / 10000) + "万像素",
                size.width, size.height, calWidth, calHeight, megabytes);
    }
}
