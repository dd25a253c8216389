package com.xml.engineeringcamera;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File kinds by extension.
 */
public final class FileCheckUtils {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");

    public static boolean isImage(String extension) {
        // Case-insensitive, so "JPG" matches. Locale.ROOT keeps the lowercasing the same whatever
        // the device language is.
        return extension != null && IMAGES.contains(extension.toLowerCase(Locale.ROOT));
    }
}
