/*
 * Click handler that first dismisses the time format dialog, then opens the activity's input
 * dialog for the same container, module and list position, all read from the TimeFormatHolder.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

public class TimeFormatConfirmListener implements View.OnClickListener {
    public final TimeFormatHolder holder;
    public final BottomDialog dialog;

    public TimeFormatConfirmListener(TimeFormatHolder holder, BottomDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.callback.moduleDialog.activity.showInputDialog(holder.callback.moduleDialog.container, holder.moduleEntity, holder.position);
    }
}
