package com.xml.engineeringcamera;

import android.app.Activity;

import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * The wait dialog (DialogX) of an activity, with a message.
 */
public class LoadingDialog {
    private final Activity activity;
    private CharSequence message;

    public LoadingDialog(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /** The wait dialog of the activity, to close whatever it shows. */
    public static LoadingDialog getInstance(Activity activity) {
        return new LoadingDialog(activity, null);
    }

    /** A text (any object as its string); null keeps the one set before. */
    public void setMessage(Object message) {
        if (message != null) this.message = message.toString();
        if (isShowing()) show();
    }

    public boolean isShowing() {
        WaitDialog dialog = WaitDialog.getInstance(activity);
        return dialog != null && dialog.isShow();
    }

    public void show() {
        WaitDialog.show(activity, message);
    }

    public void dismiss() {
        WaitDialog.dismiss(activity);
    }
}
