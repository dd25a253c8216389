/*
 * Lifecycle hook for a bottom dialog: on dismiss it runs the default handling and then hides the
 * soft keyboard, using the camera activity reached through the color callback's module dialog.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

public class DialogDismissKeyboardCallback extends DialogLifecycleCallback<BottomDialog> {

    public final ViewColorCallback colorCallback;

    public DialogDismissKeyboardCallback(ViewColorCallback colorCallback) {

        this.colorCallback = colorCallback;
    }

    @Override
    public void onDismiss(BottomDialog dialog) {
        super.onDismiss(dialog);
        KeyboardUtils.hideSoftInput(colorCallback.moduleDialog.activity);
    }
}
