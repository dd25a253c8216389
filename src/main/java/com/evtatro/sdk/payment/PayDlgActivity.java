package com.evtatro.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtatro.sdk.payment.vo.PayDlgVO;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.normedex.sdk.ui.BaseUtils;
import com.xml.engineeringcamera.DialogUtils;

/**
 * A one-button message over the screen below (pay result, VIP info): the button runs the callback, and the screen
 * closes with the message.
 */
public class PayDlgActivity extends AppCompatActivity {
    /**
     * The callback cannot ride in an Intent, so it waits here. Only the latest start's callback is
     * kept.
     */
    private static IPayDlgDefCallback sCallback;

    public static void start(Activity act, PayDlgVO vo) {
        start(act, vo, null);
    }

    public static void start(Activity act, PayDlgVO vo, IPayDlgDefCallback callback) {
        // Set before the start so onCreate finds it. A second start before that onCreate replaces
        // the first callback.
        sCallback = callback;
        BaseUtils.startIntent(act, new Intent(act, PayDlgActivity.class).putExtra("PayDlgVO", vo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always started through start(), which puts the extra read here.
        PayDlgVO vo = (PayDlgVO) getIntent().getSerializableExtra("PayDlgVO");
        final IPayDlgDefCallback callback = sCallback;
        // Cleared at once so a later dialog never runs this one's callback. A recreated activity
        // has no callback at all.
        sCallback = null;
        DialogUtils.showDialog(this, vo.getTitle(), vo.getMsg(), vo.getButton(), null, null, new DialogUtils.OnSureListener() {
            @Override
            public void sure() {
                if (callback != null) callback.sure();
            }
        }, vo.isCancel(), true).setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
            @Override
            public void onDismiss(MessageDialog dialog) {
                // The activity has no content of its own, so closing the dialog in any way ends
                // it.
                finish();
            }
        });
    }
}
