/*
 * Relays watermark color panel events. Scale, color and alpha changes go straight to the container
 * of the module dialog. Preview start and end switch touch interception on the module's bottom
 * dialog and swap the panel root's background color. The add-content action opens a second bottom
 * dialog. The three fields are the module dialog, its bottom dialog and its root view, all passed
 * in from WaterMarkModuleDialog.onBind.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.graphics.Color;
import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.WaterMarkColorPanel;

public class ViewColorCallback implements WaterMarkColorPanel.ColorPanelListener {
    public final WaterMarkModuleDialog moduleDialog;
    public final View view;
    public final BottomDialog dialog;

    public ViewColorCallback(WaterMarkModuleDialog moduleDialog, BottomDialog dialog, View view) {
        this.moduleDialog = moduleDialog;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onScale(float value) {
        moduleDialog.container.setViewScale(value);
    }

    @Override
    public void onPreviewStart() {
        // While previewing, the dialog state is switched and the panel background turns white;
        // onPreviewEnd undoes both.
        dialog.setAllowInterceptTouch(true);
        view.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onColorChanged(Integer color) {
        moduleDialog.container.applyColor(color);
    }

    @Override
    public void onAddContentClick() {
        // AddContentDialog gets this callback, from which it reaches the module dialog's container
        // and activity. The attached lifecycle callback hides the keyboard when the add sheet
        // closes.
        BottomDialog.show(new AddContentDialog(this, R.layout.ad))
                .setDialogLifecycleCallback(new DialogDismissKeyboardCallback(this))
                .setAllowInterceptTouch(false)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onAlphaChanged(Integer alpha) {
        // The alpha value is passed straight to setBackgroundAlpha.
        moduleDialog.container.setBackgroundAlpha(alpha);
    }

    @Override
    public void onPreviewEnd() {
        // Restores the interception setting that onPreviewStart changed.
        dialog.setAllowInterceptTouch(false);
        // The background turns transparent again.
        view.setBackgroundColor(Color.TRANSPARENT);
    }
}
