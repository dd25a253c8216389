package com.xml.engineeringcamera;

import android.text.TextUtils;

import java.io.File;

/**
 * Whether photos can be saved into a folder.
 */
public final class SavePathUtil {

    public static boolean isValidPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }
}
