package com.xml.engineeringcamera;

import androidx.camera.core.impl.ImageInputConfig;

public final class ImageInputDefaults {

    /** Returns the input image format from an {@link ImageInputConfig}. */
    public static int getInputFormat(ImageInputConfig config) {
        return config.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT);
    }
}
