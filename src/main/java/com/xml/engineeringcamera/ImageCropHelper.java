package com.xml.engineeringcamera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.InputStream;

/**
 * Lets the user pick a picture for a watermark image field: cut to the field's width/height ratio and saved in
 * the app's files; the callback gets its path (nothing when the user picks none).
 */
public final class ImageCropHelper {

    public static void pickImage(AppCompatActivity activity, int width, int height, ResultCallback<String> callback) {
        activity.getActivityResultRegistry().register("pickImage", new ActivityResultContracts.GetContent(), uri -> {
            String path = uri == null ? null : crop(activity, uri, width, height);
            if (path != null) {
                callback.onResult(path);
            }
        }).launch("image/*");
    }

    private static String crop(AppCompatActivity activity, Uri uri, int width, int height) {
        Bitmap picked;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            picked = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (BitmapValidator.isInvalid(picked)) {
            return null;
        }
        int w = picked.getWidth();
        int h = picked.getHeight();
        // If either field size is zero or negative, the whole picture is kept.
        if (width > 0 && height > 0) {
            // The ratios are compared by cross-multiplying, which keeps the maths in integers. A
            // picture wider than the field loses width; otherwise it loses height. Example:
            // 4000x3000 for a 1:1 field gives w = 3000.
            if (w * height > h * width) {
                w = h * width / height;
            } else {
                h = w * height / width;
            }
        }
        // The cut is centred. For the example above, x = (4000 - 3000) / 2 = 500 and y = 0.
        Bitmap cut = Bitmap.createBitmap(picked, (picked.getWidth() - w) / 2, (picked.getHeight() - h) / 2, w, h);
        // The file goes to the app's own "watermark" folder, with no gallery scan. The cut bitmap
        // is recycled after saving.
        return ImageSaver.saveBitmap(cut, new File(activity.getExternalFilesDir("watermark"), FileNameUtils.generateName() + ".jpg"), false, true);
    }
}
