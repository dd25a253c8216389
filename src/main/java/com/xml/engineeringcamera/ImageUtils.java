package com.xml.engineeringcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Saving images.
 */
public final class ImageUtils {

    /** Loads the image at the address and saves it to the gallery; a toast tells whether it worked. */
    public static void saveImage(Activity activity, String url) {
        ImageLoader.getInstance().loadDrawable(activity, url, drawable -> {
            boolean saved = drawable instanceof BitmapDrawable && com.blankj.utilcode.util.ImageUtils.save2Album(
                    ((BitmapDrawable) drawable).getBitmap(), Bitmap.CompressFormat.JPEG) != null;
            ToastUtils.showShort(saved ? "图片已保存至相册" : "图片保存失败");
        });
    }
}
