package com.xml.engineeringcamera;

import com.blankj.utilcode.util.PathUtils;

/**
 * Root of the shared external storage ("" when unmounted).
 */
public final class ExternalStorage {

    public static String getPath() {
        return PathUtils.getExternalStoragePath();
    }
}
