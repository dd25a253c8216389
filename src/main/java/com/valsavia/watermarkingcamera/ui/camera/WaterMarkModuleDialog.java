/*
 * Bottom-sheet content for editing one watermark module. Binding it builds the content list for
 * the entity's children, with the color panel as the list footer. The list delegate is stored on
 * the activity, where AddContentDialog and WaterMarkContentCallback later reach it to add or
 * refresh rows. Each bind replaces the delegate, so it always refers to the latest module sheet.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.delegate.WaterMarkContentDelegate;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.WaterMarkColorPanel;

public class WaterMarkModuleDialog extends OnBindView<BottomDialog> {
    public final CameraActivity activity;
    public final WaterMarkContainer container;
    public final WaterMarkModuleEntity entity;

    public WaterMarkModuleDialog(CameraActivity activity, int layoutId, WaterMarkContainer container, WaterMarkModuleEntity entity) {
        super(layoutId);
        this.activity = activity;
        this.container = container;
        this.entity = entity;
    }

    @Override
    public void onBind(BottomDialog bottomDialog, View view) {
        view.findViewById(R.id.e7).setOnClickListener(v -> bottomDialog.dismiss());

        // Assigned before the panel is built and before any row is added, because both steps below
        // read it from the activity.
        activity.waterMarkContentDelegate = new WaterMarkContentDelegate(activity.context, view.findViewById(R.id.q2), new WaterMarkContentCallback(this));

        // ViewColorCallback keeps this bottom dialog and root view so that preview can toggle
        // interception and recolor the background.
        WaterMarkColorPanel panel = new WaterMarkColorPanel(activity.context, entity, new ViewColorCallback(this, bottomDialog, view));
        activity.waterMarkContentDelegate.getAdapter().addFooterView(panel.getView());
        activity.waterMarkContentDelegate.addAllAndNotify(entity.viewChildren);
    }
}
