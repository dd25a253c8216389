/*
 * A full-screen dialog that shows an inflated loading layout and, through show(listener), closes
 * itself after one second before calling the listener. Every plain show() goes to
 * showLoadingView(false), which first shows the window and then stretches it to match its parent
 * with zero decor padding. The timed close goes through a Handler owned by the dialog, whose End
 * message carries the listener.
 */
package com.normedex.sdk.ui.aid;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.OpenMtaSDK.R;
import com.xml.engineeringcamera.DialogUtils;

public class MyAlertDialog extends AlertDialog {

    public Context context;
    /**
     * Made with the no-argument Handler, so the messages run on the Looper of the thread that
     * built the dialog.
     */
    private final Handler handler;

    public MyAlertDialog(Context context) {
        super(context, R.style.MyAlertDialog);
        // Needs a Looper on the calling thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The Begin, Fail and Sucess codes are accepted but do nothing.
                if (msg.what == VMsg.Begin.ordinal()) {

                } else if (msg.what == VMsg.End.ordinal()) {
                    // The dialog is dismissed before the callback runs. Only a
                    // DialogUtils.OnSureListener in obj is called.
                    dismiss();
                    if (msg.obj instanceof DialogUtils.OnSureListener) {
                        ((DialogUtils.OnSureListener) msg.obj).sure();
                    }
                } else if (msg.what == VMsg.Fail.ordinal()) {

                } else if (msg.what == VMsg.Sucess.ordinal()) {

                }
            }

        };
        this.context = context;

    }


    /**
     * The ordinals serve as Message.what codes on both the sending and receiving side, so the two
     * stay matched even if the constants are reordered.
     */
    public enum VMsg {
        Begin,
        End,
        Fail,
        Sucess
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /** Shows the loading screen, then closes it and calls listener.sure(). */
    public void show(DialogUtils.OnSureListener listener) {
        show();
        // The listener travels in msg.obj; a null listener only closes the dialog after 1000 ms.
        handler.sendMessageDelayed(handler.obtainMessage(VMsg.End.ordinal(), listener), 1000);
    }

    @Override
    public void show() {
        showLoadingView(false);
    }

    public void showLoadingView(boolean isSystemLayer) {
        try {
            // 设置系统窗口
            if (isSystemLayer) {
                // The window type has to be set before super.show() attaches the window.
                getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
            // The attribute changes and setContentView come after super.show(). Any exception in
            // this block is swallowed, leaving the dialog in whatever state it reached.
            super.show();

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(layoutParams);

            View loadingView = LayoutInflater.from(context).inflate(R.layout.xmta_mpd_loading_full, null);
            setContentView(loadingView);

            TextView adTextView = (TextView) loadingView.findViewById(R.id.adTip);

        } catch (Exception e) {
        }

    }
}
