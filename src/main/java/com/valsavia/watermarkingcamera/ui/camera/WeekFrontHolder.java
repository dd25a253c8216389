/*
 * Binds a bottom dialog listing the week names from TimeTextFormatter for one watermark module. A
 * pick is stored in the entity's viewTextFront, the time text is rebuilt, and the container and
 * list row are refreshed when the container reports a change. The dialog then closes 300 ms later.
 * Unlike TimeFormatHolder, this dialog has no confirm view and does not mark the module's current
 * value after loading the list.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.delegate.WeekFrontDelegate;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.TimeTextFormatter;

import java.util.Date;

/**
 * Bottom dialog choosing the font of the time on one watermark module.
 */
public class WeekFrontHolder extends OnBindView<BottomDialog> {

    public final WaterMarkContentCallback callback;
    public final WaterMarkModuleEntity moduleEntity;
    public final int position;

    public WeekFrontHolder(WaterMarkContentCallback callback, int layoutId,
                           WaterMarkModuleEntity moduleEntity, int position) {
        super(layoutId);
        this.callback = callback;
        this.moduleEntity = moduleEntity;
        this.position = position;
    }

    @Override
    public void onBind(BottomDialog dialog, View v) {

        v.findViewById(R.id.e7).setOnClickListener(view -> dialog.dismiss());

        RecyclerView choiceView = v.findViewById(R.id.q2);
        choiceView.getLayoutParams().height = ScreenUtils.getScreenHeight() / 2;
        WeekFrontDelegate weekDelegate = new WeekFrontDelegate(callback.moduleDialog.activity.context, choiceView,
                font -> {
                    // The font is stored first, then the time text is rebuilt from the
                    // current time with the module's existing format.
                    moduleEntity.viewTextFront = font;
                    // Because the text is rebuilt from new Date(), picking an item also moves the
                    // shown time to the moment of the pick.
                    moduleEntity.viewContent = TimeTextFormatter.format(new Date(), moduleEntity.viewContentTimeFormat);
                    // This passes the same second argument, 3, that TimeFormatHolder uses after a
                    // format change.
                    if (callback.moduleDialog.container.updateViewContents(moduleEntity, 3)){
                        callback.moduleDialog.activity.waterMarkContentDelegate
                                .notifyItemChanged(position);
                    }
                    new Handler().postDelayed(dialog::dismiss, 300);
                });
        weekDelegate.addAllAndNotify(TimeTextFormatter.getWeekNames());
    }
}
