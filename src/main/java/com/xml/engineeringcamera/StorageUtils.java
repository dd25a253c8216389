package com.xml.engineeringcamera;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloads and exports go: the app's external Download folder, else one in its files.
 */
public final class StorageUtils {

    public static String getDownloadDir() {
        Context c = AppContext.getContext();
        File dir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : new File(c.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
    }
}
