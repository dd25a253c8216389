package com.qq.e.comm.util;

import android.util.Log;

/** Stand-in for the GDT ad SDK: its log. */
public class GDTLogger {
    public static void i(String msg) {
        Log.i("GDTLogger", msg);
    }
}
