package com.xml.engineeringcamera;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's turning while the preview runs (start/stop) and tells the preview when it has turned to
 * another quarter.
 */
public final class CameraHelper extends OrientationEventListener {
    private static CameraHelper instance;
    private Runnable orientationListener;
    private int quarter = -1;

    private CameraHelper(Context context) {
        super(context);
    }

    public static synchronized CameraHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CameraHelper(context);
        }
        return instance;
    }

    public void start() {
        if (canDetectOrientation()) {
            enable();
        }
    }

    public void stop() {
        disable();
    }

    public void setOrientationListener(Runnable listener) {
        orientationListener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int now = (orientation + 45) / 90 % 4;
        if (now != quarter) {
            quarter = now;
            if (orientationListener != null) {
                orientationListener.run();
            }
        }
    }
}
