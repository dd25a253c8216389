/*
 * Handles switch toggles and row taps from the watermark content list. A toggle writes enable on
 * the entity and refreshes its visibility in the container. A tap picks an editor by
 * viewContentType and shows it as a transparent bottom sheet with touch interception off. Types 2
 * and 4 first check storage or location permission and only request it when it is missing. Types
 * outside 1 to 7 open nothing.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.graphics.Color;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.delegate.WaterMarkContentDelegate;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.xml.engineeringcamera.CameraManager;
import com.xml.engineeringcamera.ImageCropHelper;
import com.xml.engineeringcamera.R;

public class WaterMarkContentCallback implements WaterMarkContentDelegate.ContentListener {
    public final WaterMarkModuleDialog moduleDialog;

    public WaterMarkContentCallback(WaterMarkModuleDialog moduleDialog) {

        this.moduleDialog = moduleDialog;
    }

    /**
     * Stores the picked path on the entity before asking the container to update with 2. The list
     * row at index is redrawn only when updateViewContents returns true.
     */
    private void applyViewContent(WaterMarkModuleEntity entity, WaterMarkContainer container, int index, String path) {
        entity.viewContent = path;
        if (container.updateViewContents(entity, 2)) {
            moduleDialog.activity.waterMarkContentDelegate.notifyItemChanged(index);
        }
    }

    @Override
    public void onSwitchChanged(boolean checked, WaterMarkModuleEntity entity) {
        // The flag is set on the entity before updateVisibility reads it.
        entity.enable = checked;
        moduleDialog.container.updateVisibility(entity);
    }

    @Override
    public void onItemClick(WaterMarkModuleEntity entity, int index) {
        // With no default branch, any type other than 1 to 7 falls through and nothing happens.
        switch (entity.viewContentType) {
            case 1:
            case 7:
                // Types 1 and 7 share this editor and layout, and closing it hides the soft
                // keyboard.
                BottomDialog.show(new ContentEditHolder(this, R.layout.ad, entity, index))
                        .setDialogLifecycleCallback(new HideKeyboardOnDismiss(this))
                        .setAllowInterceptTouch(false)
                        .setBackgroundColor(Color.TRANSPARENT);
                break;
            case 2:
                // Without permission, ask for it instead of opening the picker
                if (!CameraManager.hasStoragePermission()) {
                    moduleDialog.activity.requestStoragePermission("选择图片功能", null);
                    return;
                }
                // The picker receives the entity's view width and height. Its callback passes the
                // returned string as the path for this row's index.
                ImageCropHelper.pickImage(moduleDialog.activity, entity.viewWidth, entity.viewHeight, s -> {
                    applyViewContent(entity, moduleDialog.container, index, s);
                });
                break;
            case 3:
                // A time type of 1 opens the font picker; every other value opens the
                // preset time editor.
                if (entity.viewContentTimeType == 1) {
                    BottomDialog.show(new WeekFrontHolder(this, R.layout.ah, entity, index))
                            .setAllowInterceptTouch(false)
                            .setBackgroundColor(Color.TRANSPARENT);
                } else {
                    BottomDialog.show(new TimeFormatHolder(this, R.layout.ac, entity, index))
                            .setAllowInterceptTouch(false)
                            .setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            case 4:
                // Without permission, ask for it instead of opening the address dialog
                if (!CameraManager.hasLocationPermission()) {
                    moduleDialog.activity.requestLocationPermission("获取地理信息", null);
                    return;
                }
                // Only this branch attaches LocationStopCallback as the sheet's lifecycle
                // callback.
                BottomDialog.show(new LocateSettingHolder(this, R.layout.a7, entity, index))
                        .setDialogLifecycleCallback(new LocationStopCallback(this))
                        .setAllowInterceptTouch(false)
                        .setBackgroundColor(Color.TRANSPARENT);
                break;
            case 5:
                BottomDialog.show(new LocationModuleDialog(this, R.layout.aa, entity, index))
                        .setAllowInterceptTouch(false)
                        .setBackgroundColor(Color.TRANSPARENT);
                break;
            case 6:
                // The entity and row index go to the holder as for the other editors.
                BottomDialog.show(new AltitudeInputHolder(this, R.layout.a5, entity, index))
                        .setAllowInterceptTouch(false)
                        .setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }
}
