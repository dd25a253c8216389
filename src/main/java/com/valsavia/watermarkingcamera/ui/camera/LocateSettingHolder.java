/*
 * Binds a bottom dialog that hosts LocateSettingFragment for one location module. onBind sets the
 * fragment container to half the screen height, then adds the fragment through the activity's
 * fragment manager along with a LocateSettingListener tied to this holder and dialog. It also
 * routes clicks on the refresh view to the fragment's refreshLocate. The listener later reads
 * moduleEntity and position back from this holder.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.view.View;

import com.baidu.location.R;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.ScreenUtils;

public class LocateSettingHolder extends OnBindView<BottomDialog> {

    public final WaterMarkContentCallback callback;
    public final WaterMarkModuleEntity moduleEntity;
    public final int position;

    public LocateSettingHolder(WaterMarkContentCallback callback, int layoutId,
                               WaterMarkModuleEntity moduleEntity, int position) {
        super(layoutId);
        this.callback = callback;
        this.moduleEntity = moduleEntity;
        this.position = position;
    }

    @Override
    public void onBind(BottomDialog dialog, View v) {

        // This id comes from com.baidu.location.R, the R imported here, while the two views below
        // are taken from the app's own R.
        v.findViewById(R.id.container)
                .getLayoutParams().height = ScreenUtils.getScreenHeight() / 2;

        LocateSettingFragment fragment = LocateSettingFragment.getInstance(
                new LocateSettingListener(LocateSettingHolder.this, dialog)
        );
        callback.moduleDialog.activity.getSupportFragmentManager()
                .beginTransaction().add(R.id.container, fragment).commit();


        v.findViewById(com.xml.engineeringcamera.R.id.e7).setOnClickListener(view -> dialog.dismiss());

        v.findViewById(com.xml.engineeringcamera.R.id.wb).setOnClickListener(fragment::refreshLocate);
    }
}
