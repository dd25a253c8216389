package com.xml.engineeringcamera;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names of new photo files, from the time they are taken.
 */
public final class FileNameUtils {

    public static String generateName() {
        return generateName("");
    }

    public static String generateName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
