/*
 * Binds a bottom dialog listing time formats for one watermark module. onBind wires one view that
 * dismisses the dialog and one that hands over to the activity's input dialog through
 * TimeFormatConfirmListener. It then fills a RecyclerView of half the screen height through
 * TimeDelegate. Picking a format renders the current time with it, stores both the text and the
 * formats on the entity, refreshes the list row when the container reports a change, and closes
 * the dialog 300 ms later.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.delegate.TimeDelegate;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.TimeTextFormatter;

import java.util.Date;

public class TimeFormatHolder extends OnBindView<BottomDialog> {

    public final WaterMarkContentCallback callback;
    public final WaterMarkModuleEntity moduleEntity;
    public final int position;

    public TimeFormatHolder(WaterMarkContentCallback callback, int layoutId,
                            WaterMarkModuleEntity moduleEntity, int position) {
        super(layoutId);
        this.callback = callback;
        this.moduleEntity = moduleEntity;
        this.position = position;
    }

    @Override
    public void onBind(BottomDialog dialog, View v) {

        v.findViewById(R.id.e7).setOnClickListener(view -> dialog.dismiss());
        v.findViewById(R.id.d2).setOnClickListener(new TimeFormatConfirmListener(this, dialog));

        RecyclerView choiceView = v.findViewById(R.id.q2);
        choiceView.getLayoutParams().height = ScreenUtils.getScreenHeight() / 2;
        TimeDelegate delegate = new TimeDelegate(callback.moduleDialog.activity.context, choiceView, formats -> {
            // The time is read when the user picks a format, so the stored text reflects that
            // moment and not the moment the dialog opened.
            moduleEntity.viewContent = TimeTextFormatter.format(new Date(), formats);
            moduleEntity.viewContentTimeFormat = formats;
            if (callback.moduleDialog.container.updateViewContents(moduleEntity, 3)) {
                callback.moduleDialog.activity.waterMarkContentDelegate
                        .notifyItemChanged(position);
            }
            // The no-argument Handler posts on the current thread's looper; the delay is 300 ms.
            new Handler().postDelayed(dialog::dismiss, 300);
        });
        delegate.addAllAndNotify(TimeTextFormatter.getTimeFormats());
        // Runs after addAllAndNotify so the current module formats can be marked among the loaded items.
        delegate.selectByValues(moduleEntity.viewContentTimeFormat);
    }


}
