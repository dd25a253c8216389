/*
 * Binds a bottom dialog that edits the content of one watermark module, and also its title when
 * viewContentType is 7. onBind shows or hides the delete view and the title row based on that type
 * and on whether a title exists, fills both inputs from the entity, and wires the save and delete
 * views. Saving needs non-empty content, writes content and title back into the entity, and
 * refreshes the list row when the container reports a change. Deleting goes through the activity's
 * confirmation, then removes the module view and its list row. Every path closes the dialog except
 * a rejected empty save.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.R;

public class ContentEditHolder extends OnBindView<BottomDialog> {

    public final WaterMarkContentCallback callback;
    public final WaterMarkModuleEntity moduleEntity;
    public final int position;

    public ContentEditHolder(WaterMarkContentCallback callback, int layoutId,
                             WaterMarkModuleEntity moduleEntity, int position) {
        super(layoutId);
        this.callback = callback;
        this.moduleEntity = moduleEntity;
        this.position = position;
    }

    @Override
    public void onBind(BottomDialog dialog, View v) {
        v.findViewById(R.id.e7).setOnClickListener(view -> dialog.dismiss());

        //屏蔽删除按钮
        v.findViewById(R.id.v8).setVisibility(
                moduleEntity.viewContentType == 7 ? View.VISIBLE : View.GONE);
        // The listener is attached for every type, but a GONE view takes no clicks, so in practice
        // deletion is reachable only for type 7 modules.
        v.findViewById(R.id.v8).setOnClickListener(view ->
                confirmDelete(callback.moduleDialog.container, moduleEntity, position, dialog, view));


        //屏蔽标题
        v.findViewById(R.id.f0).setVisibility(
                !TextUtils.isEmpty(moduleEntity.viewContentTitle) ? View.VISIBLE : View.GONE
        );

        EditText titleInput = v.findViewById(R.id.h1);
        //对于自定义字段，允许标题可编辑
        titleInput.setEnabled(moduleEntity.viewContentType == 7);
        // A null or empty title is shown as an empty field; because saving writes this field back,
        // a null title becomes an empty string after any save.
        titleInput.setText(TextUtils.isEmpty(moduleEntity.viewContentTitle) ? "" : moduleEntity.viewContentTitle);

        // 非自定义字段去掉标题输入框背景
        if (moduleEntity.viewContentType != 7) {
            titleInput.setBackground(null);
        }

        // Prefilled, so a save without edits writes the trimmed existing content back.
        EditText contentInput = v.findViewById(R.id.gx);
        //若内容不为空，则填写，否则置空
        contentInput.setText(TextUtils.isEmpty(moduleEntity.viewContent) ? "" : moduleEntity.viewContent);

        v.findViewById(R.id.wf).setOnClickListener(view -> saveContentAndTitle(
                contentInput, moduleEntity,
                titleInput, callback.moduleDialog.container,
                position, dialog, view
        ));

    }

    /**
     * Deletion runs only after the user confirms.
     */
    private void confirmDelete(WaterMarkContainer container,
                               WaterMarkModuleEntity moduleEntity, int position,
                               BottomDialog dialog, View view) {
        callback.moduleDialog.activity.runAfterConfirm(() ->
                deleteModule(container, moduleEntity, position, dialog));
    }

    private void deleteModule(WaterMarkContainer container, WaterMarkModuleEntity moduleEntity,
                              int position, BottomDialog dialog) {
        // The list row is removed only when the container reports that it removed the view, which
        // keeps the list and the watermark matched; the dialog closes either way.
        if (container.removeModuleView(moduleEntity)) {
            callback.moduleDialog.activity.waterMarkContentDelegate.removeItem(position);
        }
        dialog.dismiss();
    }

    private void saveContentAndTitle(EditText contentInput, WaterMarkModuleEntity moduleEntity,
                                     EditText titleInput, WaterMarkContainer container,
                                     int position, BottomDialog dialog, View view) {
        String contentInputContent = contentInput.getText().toString().trim();
        // Empty or blank content keeps the dialog open and leaves the entity untouched.
        if (TextUtils.isEmpty(contentInputContent)) {
            ToastUtils.showShort("内容不能为空！");
            return;
        }

        moduleEntity.viewContent = contentInputContent;
        // The title is written even when its field was disabled, so for non-custom modules it
        // becomes the original title, trimmed.
        moduleEntity.viewContentTitle = titleInput.getText().toString().trim();
        if (container.updateViewContents(moduleEntity, 1)) {
            callback.moduleDialog.activity.waterMarkContentDelegate
                    .notifyItemChanged(position);
        }
        dialog.dismiss();
    }


}
