package com.xml.engineeringcamera;

import android.content.Intent;
import android.net.Uri;

import com.normedex.sdk.ui.BaseUtils;

import java.io.File;

/**
 * A file as other apps reach it: its content address, opened or shared.
 */
public final class FileUriUtils {

    public static String toUri(String path) {
        // This returns the content address, not the file path.
        return uri(new File(path)).toString();
    }

    public static void viewFile(File file, String mime) {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content Uri.
        BaseUtils.startIntent(null, new Intent(Intent.ACTION_VIEW).setDataAndType(uri(file), mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public static void shareFile(File file, String mime) {
        new ShareUtils.ShareBuilder(null).setType(mime).setStream(uri(file)).build().start();
    }

    private static Uri uri(File file) {
        return FileProviderUtils.getUriForFile(file, true);
    }
}
