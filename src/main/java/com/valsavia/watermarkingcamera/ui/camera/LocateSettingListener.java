/*
 * Receives address-selection and prefix-toggle events from LocateSettingFragment and rebuilds the
 * location text of the holder's module from ApiConfig using the module's locate prefix. Both
 * events update the watermark container and, when it reports a change, redraw the list row at the
 * holder's position. Only an address selection also closes the dialog, 300 ms later, so toggling
 * the prefix leaves it open.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.os.Handler;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.xml.engineeringcamera.ApiConfig;

public class LocateSettingListener implements LocateSettingFragment.AddressPrefixListener {
    public final LocateSettingHolder holder;
    public final BottomDialog dialog;

    public LocateSettingListener(LocateSettingHolder holder, BottomDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onAddressSelected() {
        holder.moduleEntity.viewContent = ApiConfig.formatWithPrefix(holder.moduleEntity.viewContentLocatePrefix);
        if (holder.callback.moduleDialog.container.updateViewContents(holder.moduleEntity, 4)) {
            holder.callback.moduleDialog.activity.waterMarkContentDelegate
                    .notifyItemChanged(holder.position);
        }
        new Handler().postDelayed(dialog::dismiss, 300);
    }

    @Override
    public void onPrefixToggled(boolean isEnabled) {
        holder.moduleEntity.viewContent = ApiConfig.formatWithPrefix(holder.moduleEntity.viewContentLocatePrefix);
        if (holder.callback.moduleDialog.container.updateViewContents(holder.moduleEntity, 4)) {
            holder.callback.moduleDialog.activity.waterMarkContentDelegate
                    .notifyItemChanged(holder.position);
        }
    }
}
