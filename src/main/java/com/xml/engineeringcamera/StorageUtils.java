package com.xml.engineeringcamera;

import com.blankj.utilcode.util.PathUtils;

/**
 * Where downloads and exports go.
 */
public final class StorageUtils {

    public static String getDownloadDir() {
        return PathUtils.getExternalAppDownloadPath();
    }
}
