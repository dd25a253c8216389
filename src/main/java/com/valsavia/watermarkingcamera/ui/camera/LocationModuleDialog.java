/*
 * Bottom-sheet content for one watermark entry. It wires a close button and fills the R.id.q2 list
 * through an LgLatDelegate with four LgLatItems entries, indices 0 to 3. Selection is handed to an
 * LgLatSelectedListener built from this instance, so the listener can reach entity, position and
 * contentCallback.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.delegate.LgLatDelegate;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.LgLatItems;
import com.xml.engineeringcamera.R;

public class LocationModuleDialog extends OnBindView<BottomDialog> {

    public final WaterMarkContentCallback contentCallback;
    public final WaterMarkModuleEntity entity;
    public final int position;

    public LocationModuleDialog(WaterMarkContentCallback contentCallback, int layoutId, WaterMarkModuleEntity entity, int position) {
        super(layoutId);
        this.contentCallback = contentCallback;
        this.position = position;

        this.entity = entity;
    }

    @Override
    public void onBind(BottomDialog bottomDialog, View view) {
        view.findViewById(R.id.e7).setOnClickListener(v -> bottomDialog.dismiss());

        // The delegate uses the activity context reached through the content callback's module
        // dialog. The listener also receives the bottom dialog this content is shown in.
        LgLatDelegate lgLatDelegate = new LgLatDelegate(contentCallback.moduleDialog.activity.context, view.findViewById(R.id.q2), new LgLatSelectedListener(this, bottomDialog));
        // Items are added in index order, 0 through 3, so the list shows them in that order.
        lgLatDelegate.addItem(LgLatItems.of(0));
        lgLatDelegate.addItem(LgLatItems.of(1));
        lgLatDelegate.addItem(LgLatItems.of(2));
        lgLatDelegate.addItem(LgLatItems.of(3));
    }
}
