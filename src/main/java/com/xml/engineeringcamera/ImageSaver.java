package com.xml.engineeringcamera;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Writes photos as JPEG files.
 */
public final class ImageSaver {

    /**
     * Saves the bitmap into the file (its folder made when missing), tells the gallery about it when scan is set
     * and recycles the bitmap when recycle is set; returns the file's path, null when it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap, File file, boolean scan, boolean recycle) {
        // An invalid bitmap returns null before any write, so save never sees it. JPEG quality is
        // 95 of 100.
        if (BitmapValidator.isInvalid(bitmap) || !ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 95, recycle)) {
            return null;
        }
        if (scan) {
            // The scan runs asynchronously with no callback, so the path returns before the
            // gallery has indexed the file.
            MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        }
        return file.getAbsolutePath();
    }
}
