package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images (an address, a file path or a bitmap) with Glide.
 */
public class ImageLoader {
    /**
     * A single eager instance; the class holds no state.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, Object image, ImageView view) {
        // Glide.with(context) ties the request to that context's lifecycle. image may be a String,
        // File, Uri or Bitmap.
        Glide.with(context).load(image).into(view);
    }

    public void loadOvalImage(Context context, String image, ImageView view) {
        Glide.with(context).load(image).circleCrop().into(view);
    }

    /**
     * The corner radius is in pixels and must be positive.
     */
    public void loadCornerImage(Context context, String image, ImageView view, int corner) {
        Glide.with(context).load(image).transform(new RoundedCorners(corner)).into(view);
    }

    /**
     * Hands the drawable to the callback, or null when it cannot be loaded.
     */
    public void loadDrawable(Context context, String image, DrawableCallback callback) {
        Glide.with(context).load(image).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoaded(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public interface DrawableCallback {
        void onLoaded(Drawable drawable);
    }
}
