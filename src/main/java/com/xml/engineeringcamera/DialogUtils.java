package com.xml.engineeringcamera;

import android.app.Activity;
import android.content.Context;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.util.TextInfo;

/**
 * Message dialogs (DialogX) with one, two or three buttons.
 */
public final class DialogUtils {

    /** Button callbacks: ok is sure(), the third button neutral(), cancel cancel(); an input dialog gives sure(text). */
    public interface OnSureListener {
        default void sure() {
        }

        default void sure(Object text) {
        }

        default void neutral() {
        }

        default void cancel() {
        }
    }

    public static MessageDialog showDialog(Context context, String title, String msg, String ok) {
        return showDialog(context, title, msg, ok, null, null, null, true, true);
    }

    public static MessageDialog showDialog(Context context, String title, String msg, String ok, String cancel, OnSureListener listener) {
        return showDialog(context, title, msg, ok, null, cancel, listener, true, true);
    }

    public static MessageDialog showDialog(Context context, String title, String msg, String ok, String neutral, String cancel,
                                           OnSureListener listener, int textSizeSp) {
        // The dialog is built unshown so the message size is set before it first appears. This
        // overload is always cancelable.
        MessageDialog dialog = showDialog(context, title, msg, ok, neutral, cancel, listener, true, false);
        dialog.setMessageTextInfo(new TextInfo().setFontSize(textSizeSp));
        show(context, dialog);
        return dialog;
    }

    /** A null button text leaves that button out; the dialog is shown now when show is true. */
    public static MessageDialog showDialog(Context context, String title, String msg, String ok, String neutral, String cancel,
                                           OnSureListener listener, boolean cancelable, boolean show) {
        // A listener of default no-op methods replaces null, so the button handlers need no null
        // check.
        final OnSureListener l = listener != null ? listener : new OnSureListener() {
        };
        // MessageDialog takes cancel before neutral, which is the reverse of this method's
        // parameter order.
        MessageDialog dialog = new MessageDialog(title, msg, ok, cancel, neutral).setCancelable(cancelable);
        dialog.setOkButton((d, v) -> {
            l.sure();
            // Returning false lets the dialog close after the callback. Returning true would keep
            // it open.
            return false;
        });
        dialog.setCancelButton((d, v) -> {
            l.cancel();
            return false;
        });
        dialog.setOtherButton((d, v) -> {
            l.neutral();
            return false;
        });
        if (show) show(context, dialog);
        return dialog;
    }

    private static void show(Context context, MessageDialog dialog) {
        // An Activity context shows the dialog in that activity. Any other context leaves the
        // choice of activity to DialogX.
        if (context instanceof Activity) {
            dialog.show((Activity) context);
        } else {
            dialog.show();
        }
    }
}
