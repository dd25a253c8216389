/*
 * Applies a latitude/longitude format picked from a list. It saves the chosen index in ApiConfig,
 * puts the formatted text on the module entity held by the LocationModuleDialog, and refreshes
 * that row when the container reports a change.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.os.Handler;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.delegate.LgLatDelegate;
import com.xml.engineeringcamera.ApiConfig;

/**
 * Latitude/longitude format selection listener for LocationModuleDialog's dialog.
 */
public class LgLatSelectedListener implements LgLatDelegate.OnItemSelectedListener {

    public final LocationModuleDialog holder;
    public final BottomDialog dialog;

    public LgLatSelectedListener(LocationModuleDialog holder, BottomDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(String content, int index) {
        ApiConfig.saveLgLatIndex(index);
        holder.entity.viewContent = content;
        if (holder.contentCallback.moduleDialog.container.updateViewContents(holder.entity, 5)) {
            holder.contentCallback.moduleDialog.activity.waterMarkContentDelegate
                    .notifyItemChanged(holder.position);
        }
        // Dismissal is delayed by 300 ms on the current thread's looper; the no-argument Handler
        // constructor requires this thread to have a looper.
        new Handler().postDelayed(dialog::dismiss, 300);
    }


}
