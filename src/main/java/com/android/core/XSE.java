/*
 * Declares static entry points into the native library "xo", which is loaded once when the class
 * is first initialized. Every method here is native, so what the arguments mean and what comes
 * back is decided by the library, not by Java code. Most methods take a Context plus string
 * arguments and return either a boolean or a String.
 */
package com.android.core;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * Keep stops shrinking tools from renaming or removing this class, so the native side can still
 * bind these methods by their Java names.
 */
@Keep
public class XSE {
    static {
        // Runs on first use of the class; if the library cannot be loaded, UnsatisfiedLinkError is
        // thrown and the class fails to initialize, so no method here becomes callable.
        System.loadLibrary("xo");
    }

    public static native boolean LoginAgent(Context context, String str, String str2, String str3, String str4);

    public static native boolean LogoutAgent(Context context, String str, String str2);

    public static native boolean IAgent(Context context, String str, String str2);

    public static native boolean ConfigAgent(Context context, String str, String str2);

    public static native String GetWebApiAgent(Context context, String str, String str2, String str3);

    public static native String EAgent(Context context, String str, String str2, String str3);

    public static native String DAgent(Context context, String str, String str2, String str3);

    public static native String MtaEAgent(Context context, String str, String str2, String str3);

    public static native String MtaDAgent(Context context, String str, String str2, String str3);

    public static native String MixEAgent(Context context, String str, String str2, String str3);

    public static native String MixDAgent(Context context, String str, String str2, String str3);

    public static native String SignAgent(Context context, String str, String str2);

    public static native boolean FAgent();

    public static native String GetKeyAgent(Context context, String str, String str2);

    public static native String EncodeAgent(Context context, String str, String str2, String str3);

    public static native String DecodeAgent(Context context, String str, String str2, String str3);

    public static native String DataEAgent(Context context, String str, String str2, String str3);

    public static native String DataDAgent(Context context, String str, String str2, String str3);
}
