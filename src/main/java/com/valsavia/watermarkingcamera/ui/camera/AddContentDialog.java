/*
 * Bottom-sheet content that adds a new name/value entry to the watermark being edited. onBind
 * wires a close button, sets the title text, hides one view and hooks the confirm button. On
 * confirm, the two text fields are read and handed to the container of the enclosing module
 * dialog. Each entity the container reports back is appended to the activity's content list.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.R;

public class AddContentDialog extends OnBindView<BottomDialog> {

    public final ViewColorCallback colorCallback;

    public AddContentDialog(ViewColorCallback colorCallback, int layoutId) {
        super(layoutId);
        this.colorCallback = colorCallback;
    }

    /**
     * Reaches the activity's content delegate through the color callback's module dialog, so the
     * new entry lands in the same list that WaterMarkModuleDialog filled.
     */
    private void addToList(WaterMarkModuleEntity entity) {
        colorCallback.moduleDialog.activity.waterMarkContentDelegate.addItem(entity);
    }

    /**
     * The dialog is dismissed first, and the fields are then read from the view captured in
     * onBind. Both texts are trimmed, so " a " arrives as "a" and whitespace-only input arrives
     * empty.
     */
    private void submitNewContent(BottomDialog dialog, View view, WaterMarkContainer container, View v) {
        dialog.dismiss();
        EditText edtName = view.findViewById(R.id.h1);
        EditText edtValue = view.findViewById(R.id.gx);
        container.addChildView(edtName.getText().toString().trim(), edtValue.getText().toString().trim(), entity -> addToList(entity));
    }

    @Override
    public void onBind(BottomDialog bottomDialog, View view) {
        view.findViewById(R.id.e7).setOnClickListener(v -> bottomDialog.dismiss());

        TextView tvTitle = view.findViewById(R.id.v9);
        tvTitle.setText("添加内容");

        View tvTime = view.findViewById(R.id.v8);
        tvTime.setVisibility(View.GONE);

        View btnConfirm = view.findViewById(R.id.wf);
        WaterMarkContainer container = colorCallback.moduleDialog.container;
        btnConfirm.setOnClickListener(v -> submitNewContent(bottomDialog, view, container, v));
    }
}
