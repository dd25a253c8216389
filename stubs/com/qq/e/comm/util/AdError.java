package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the GDT ad SDK: why a load failed. There is no ad network here, so every load of
 * the stand-in reports NO_AD, posted to the main thread like the SDK's callbacks (noAd).
 */
public class AdError {
    public static final int NO_AD = -1;
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    /** Runs the listener's no-ad call on the main thread with the NO_AD error. */
    public static void noAd(final Reporter reporter) {
        new Handler(Looper.getMainLooper()).post(() -> reporter.report(new AdError(NO_AD, "no ad")));
    }

    public interface Reporter {
        void report(AdError error);
    }
}
