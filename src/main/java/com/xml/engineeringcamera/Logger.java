package com.xml.engineeringcamera;

import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * android.util.Log by level; saveLog keeps a text in the app's files.
 */
public final class Logger {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Appends the text to files/logs/&lt;tag&gt;.log. */
    public static void saveLog(String tag, String text) {
        File file = new File(AppContext.getContext().getFilesDir(), "logs/" + tag + ".log");
        FileIOUtils.writeFileFromString(file, DateUtils.formatNow("yyyy/MM/dd HH:mm:ss") + " " + text + "\n", true);
    }
}
