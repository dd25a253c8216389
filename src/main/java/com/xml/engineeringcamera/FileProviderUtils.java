package com.xml.engineeringcamera;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Content Uri of a file for other apps (utilcode's file provider).
 */
public final class FileProviderUtils {

    public static Uri getUriForFile(File file, boolean grant) {
        return UriUtils.file2Uri(file);
    }
}
