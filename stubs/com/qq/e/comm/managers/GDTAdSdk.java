package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the GDT ad SDK: set-up with the app id; it loads nothing. */
public class GDTAdSdk {

    public static void init(Context context, String id) {
    }
}
