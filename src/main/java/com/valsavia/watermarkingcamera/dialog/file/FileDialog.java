package com.valsavia.watermarkingcamera.dialog.file;

import android.app.Activity;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valsavia.watermarkingcamera.databinding.ItemDialogxFileListBinding;
import com.xml.engineeringcamera.FilePickCallback;
import com.xml.engineeringcamera.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Folder chooser: a bottom sheet listing the folders of the shown folder (".." goes up), from the external
 * storage; "选择" hands the shown folder to the callback.
 */
public class FileDialog {
    private static FileDialog instance;
    private File current = Environment.getExternalStorageDirectory();
    private final List<File> folders = new ArrayList<>();

    public static FileDialog getInstance() {
        if (instance == null) {
            instance = new FileDialog();
        }
        return instance;
    }

    /**
     * Shows the chooser, at the folder shown last while it is there; the callback hears the folder chosen.
     */
    public void show(FilePickCallback callback) {
        if (!current.isDirectory()) {
            current = Environment.getExternalStorageDirectory();
        }
        // the screen on top that stays (a permission request screen that delivered its result is finishing)
        Activity activity = ActivityUtils.getTopActivity();
        FileListView list = new FileListView(activity);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2));
        BottomDialog dialog = BottomDialog.build(new OnBindView<BottomDialog>(list) {
            @Override
            public void onBind(BottomDialog dialog, View view) {
                list.setAdapter(new FolderAdapter());
                list.setOnItemClickListener((parent, item, position, id) -> {
                    open(folders.get(position), list);
                    dialog.setTitle(current.getPath());
                });
                open(current, list);
            }
        }).setTitle(current.getPath());
        dialog.setOkButton("选择", (d, v) -> {
            callback.onFilePicked(current, current.getAbsolutePath());
            return false;
        });
        dialog.setCancelButton("取消");
        dialog.show(activity);
    }

    private void open(File folder, FileListView list) {
        current = folder;
        folders.clear();
        if (folder.getParentFile() != null) {
            folders.add(folder.getParentFile());
        }
        File[] children = folder.listFiles(File::isDirectory);
        if (children != null) {
            Arrays.sort(children);
            folders.addAll(Arrays.asList(children));
        }
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
    }

    private class FolderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public Object getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemDialogxFileListBinding item = ItemDialogxFileListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            File folder = folders.get(position);
            boolean up = folder.equals(current.getParentFile());
            item.txtFileName.setText(up ? ".." : folder.getName());
            item.btnHaveChild.setVisibility(up ? View.INVISIBLE : View.VISIBLE);
            return item.getRoot();
        }
    }
}
