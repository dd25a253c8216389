/*
 * Adapts a Glide decoder that produces Bitmaps into one that produces BitmapDrawables. handles is
 * forwarded unchanged to the wrapped decoder. decode runs the wrapped decoder and then wraps its
 * result together with the given Resources.
 */
package com.xml.engineeringcamera;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
  public final Resources resources;

  public BitmapDrawableDecoder(@NonNull Resources resources,
      @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    // Both arguments are checked when the decoder is built, so a null fails here rather than
    // during a later decode.
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapDecoder = Preconditions.checkNotNull(bitmapDecoder);
  }

  @Override
  public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
    return bitmapDecoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
      @NonNull Options options) throws IOException {
    Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
    // The Bitmap resource is wrapped lazily: the BitmapDrawable is created only when the
    // resource's get() is called, and recycling is handed to the underlying Bitmap resource.
    return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
  }
}
