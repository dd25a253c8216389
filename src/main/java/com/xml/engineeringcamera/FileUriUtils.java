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
        return uri(new File(path)).toString();
    }

    public static void viewFile(File file, String mime) {
        BaseUtils.startIntent(null, new Intent(Intent.ACTION_VIEW).setDataAndType(uri(file), mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public static void shareFile(File file, String mime) {
        Intent send = new Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BaseUtils.startIntent(null, Intent.createChooser(send, null));
    }

    private static Uri uri(File file) {
        return FileProviderUtils.getUriForFile(file, true);
    }
}
