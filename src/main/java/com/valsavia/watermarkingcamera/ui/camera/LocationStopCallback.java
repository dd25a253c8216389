package com.valsavia.watermarkingcamera.ui.camera;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.xml.engineeringcamera.LocateManager;

/**
 * Lifecycle hook that stops locating; the constructor argument is accepted but never
 * stored.
 */
public class LocationStopCallback extends DialogLifecycleCallback<BottomDialog> {
    public LocationStopCallback(WaterMarkContentCallback waterMarkContentCallback) {
    }

    @Override
    public void onDismiss(BottomDialog bottomDialog) {
        super.onDismiss(bottomDialog);
        // Runs after the base callback, on every invocation of this hook.
        LocateManager.getInstance().stop();
    }
}
