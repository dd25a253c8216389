/*
 * Binds a bottom dialog for entering an altitude for one watermark module. onBind prefills the
 * input from ApiConfig, then wires three views: one dismisses the dialog, one saves through
 * saveInput, and one asks LocateManager for a new fix through refreshAltitude. A save stores the
 * text in ApiConfig, copies ApiConfig's altitude text into the module entity and, when the
 * container reports a change, redraws the list row at position. A refresh only fills the input
 * field, so nothing is stored until the user saves.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.xml.engineeringcamera.LocateManager;
import com.xml.engineeringcamera.ApiConfig;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ResultCallback;

public class AltitudeInputHolder extends OnBindView<BottomDialog> {

    /**
     * Its moduleDialog gives this holder the watermark container and the activity whose content
     * list is redrawn after a save.
     */
    public final WaterMarkContentCallback callback;
    public final WaterMarkModuleEntity moduleEntity;
    /**
     * Index of the module's row in the content list, passed to notifyItemChanged after a
     * successful update.
     */
    public final int position;

    public AltitudeInputHolder(WaterMarkContentCallback callback, int layoutId,
                               WaterMarkModuleEntity moduleEntity, int position) {
        super(layoutId);
        this.callback = callback;
        this.moduleEntity = moduleEntity;
        this.position = position;
    }

    @Override
    public void onBind(BottomDialog dialog, View v) {
        EditText altitudeInput = v.findViewById(R.id.gu);
        // A stored custom value is shown as editable text, while the current altitude only appears
        // as a hint, so saving an untouched field stores nothing.
        if (ApiConfig.hasCustomAltitude()) {
            altitudeInput.setText(String.valueOf(ApiConfig.getCustomAltitude()));
        } else {
            altitudeInput.setHint(ApiConfig.getAltitudeText());
        }
        v.findViewById(R.id.e7).setOnClickListener(view -> dialog.dismiss());
        v.findViewById(R.id.v1).setOnClickListener(view -> saveInput(altitudeInput,
                moduleEntity, callback.moduleDialog.container, position, dialog, view));
        TextView refreshButton = v.findViewById(R.id.wb);
        refreshButton.setOnClickListener(view -> refreshAltitude(refreshButton, altitudeInput, view));
    }

    private void saveInput(EditText altitudeInput, WaterMarkModuleEntity moduleEntity,
                           WaterMarkContainer container, int position, BottomDialog dialog, View view) {
        // The text is trimmed, so input of only spaces counts as empty and the dialog closes
        // without changing ApiConfig or the module.
        String altitudeInputContent = altitudeInput.getText().toString().trim();
        if (!TextUtils.isEmpty(altitudeInputContent)) {
            ApiConfig.setCustomAltitude(altitudeInputContent);
            // The module gets ApiConfig's altitude text rather than the raw input, so whatever
            // formatting getAltitudeText applies is what the watermark shows.
            moduleEntity.viewContent = ApiConfig.getAltitudeText();
            if (container.updateViewContents(moduleEntity, 6)) {
                callback.moduleDialog.activity.waterMarkContentDelegate.notifyItemChanged(position);
            }
        }
        dialog.dismiss();
    }

    private void refreshAltitude(TextView refreshButton, EditText altitudeInput, View view) {
        refreshButton.setText("刷新中...");
        // The button label is restored in both branches, so a null result or a fix without
        // altitude still ends the busy label.
        LocateManager.getInstance().requestLocation(false, false, true, new ResultCallback<BDLocation>() {
            @Override
            public void onResult(BDLocation result) {
                // On failure the input keeps whatever it held before the refresh.
                if (result != null && result.hasAltitude()) {
                    ToastUtils.showShort("刷新成功！");
                    altitudeInput.setText(String.valueOf(result.getAltitude()));
                } else {
                    ToastUtils.showShort("刷新失败！");
                }
                refreshButton.setText("手动刷新");
            }
        });
    }


}
