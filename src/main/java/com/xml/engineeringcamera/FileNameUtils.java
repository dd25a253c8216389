package com.xml.engineeringcamera;

/**
 * Names of new photo files, from the time they are taken.
 */
public final class FileNameUtils {

    public static String generateName() {
        return generateName("");
    }

    public static String generateName(String prefix) {
        // Names made within the same millisecond with the same prefix are equal.
        return prefix + DateUtils.formatNow("yyyyMMdd_HHmmss_SSS");
    }
}
