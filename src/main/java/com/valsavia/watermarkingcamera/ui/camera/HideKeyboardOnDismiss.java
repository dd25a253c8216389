/*
 * Dialog lifecycle hook that hides the soft keyboard for the camera activity whenever the bottom
 * dialog it is attached to is dismissed, after running the base class's dismiss handling.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

public class HideKeyboardOnDismiss extends DialogLifecycleCallback<BottomDialog> {
    public final WaterMarkContentCallback callback;

    public HideKeyboardOnDismiss(WaterMarkContentCallback waterMarkContentCallback) {
        this.callback = waterMarkContentCallback;
    }

    @Override
    public void onDismiss(BottomDialog bottomDialog) {
        super.onDismiss(bottomDialog);
        KeyboardUtils.hideSoftInput(this.callback.moduleDialog.activity);
    }
}
