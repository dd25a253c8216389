package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the GDT ad SDK: set-up with the app id; it keeps the id and loads nothing. */
public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
