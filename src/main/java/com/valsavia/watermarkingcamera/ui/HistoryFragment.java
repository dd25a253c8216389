/*
 * Shows the images in the app's save directory as a pull-to-refresh list, newest first, under a
 * header that carries login and profile actions and an empty-state flag. initView builds the list
 * delegate and the header, then calls loadData. loadData starts the refresh animation, scans the
 * directory on an IO thread and, back in onSuccess, clears the list and refills it or marks the
 * header empty. Tapping a file opens a full-screen preview whose delete and share buttons act on
 * that file; deleting reloads the list.
 */
package com.valsavia.watermarkingcamera.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.valsavia.watermarkingcamera.base.BaseFragment;
import com.valsavia.watermarkingcamera.databinding.FragmentHistoryBinding;
import com.valsavia.watermarkingcamera.delegate.HistroyDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xml.engineeringcamera.ActivityNav;
import com.xml.engineeringcamera.ApiConfig;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.Callback2;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.FileCheckUtils;
import com.xml.engineeringcamera.FileProviderUtils;
import com.xml.engineeringcamera.FileUtils;
import com.xml.engineeringcamera.HistoryHeaderHolder;
import com.xml.engineeringcamera.ImageLoader;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ShareUtils;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;
import java.util.List;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {
    public static Fragment getInstance() {
        return new HistoryFragment();
    }

    /**
     * Null until initView runs; loadData checks it and does nothing before then.
     */
    private HistroyDelegate mDelegate;
    private HistoryHeaderHolder mHeaderHolder;

    public HistoryFragment() {
        super(R.layout.ao);
    }

    /**
     * The refresh layout argument is ignored; a pull simply rescans the whole directory.
     */
    private void reloadOnEvent(RefreshLayout refreshLayout) {
        loadData();
    }
    @Override
    public void initView() {
        BusUtils.register(this);
        // 底部留出导航栏的高度
        mBinding.refreshLayout.setPadding(0, 0, 0, MainActivity.bottomBarHeight);
        mDelegate = new HistroyDelegate(this, new HistroyDelegate.OnFileSelectedListener() {
            @Override
            public void onFileSelected(final File file) {
                // A file that no longer exists opens no preview.
                if (!FileUtils.isFileExists(file)) {
                    return;
                }

                FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.aij) {
                    @Override
                    public void onBind(FullScreenDialog dialog, View rootView) {
                        TextView tvPath = rootView.findViewById(R.id.w3);
                        tvPath.setText(file.getAbsolutePath());

                        ImageView imageView = rootView.findViewById(R.id.pq);
                        ImageLoader.getInstance().load(mContext, file.getAbsolutePath(), imageView);

                        rootView.findViewById(R.id.jw).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.track(v);

                                // Deletion is passed as the callback to popDelete, whose prompt
                                // asks the user to confirm deleting the selected image.
                                popDelete("是否确定删除所选图片", () -> deleteAndRefresh(file, dialog));
                            }

                            // Dismisses the preview before reloading, and the reload rescans the
                            // directory, so the deleted file drops out of the list.
                            private void deleteAndRefresh(File file, FullScreenDialog dialog) {
                                FileUtils.delete(file);
                                dialog.dismiss();
                                loadData();
                            }
                        });

                        rootView.findViewById(R.id.ko).setOnClickListener(v -> {
                            ClickTracker.track(v);
                            // The share runs inside the callback given to askStoragePermission,
                            // not directly on the click.
                            askStoragePermission("分享图片功能", new Callback2() {
                                @Override
                                public void call() {
                                    dialog.dismiss();
                                    ShareUtils.ShareBuilder builder = new ShareUtils.ShareBuilder(getActivity());
                                    builder.setType("image/*");
                                    builder.setStream(FileProviderUtils.getUriForFile(file, true));
                                    builder.build().start();
                                }
                            });

                        });
                    }
                });
            }
        });
        // Paging is off; pull-to-refresh reloads the directory.
        mDelegate.setEnableLoadMore(false);
        mDelegate.setOnRefreshListener(refreshLayout -> HistoryFragment.this.reloadOnEvent(refreshLayout));
        mHeaderHolder = new HistoryHeaderHolder(mContext, new HistoryHeaderHolder.OnHeaderClickListener() {
            @Override
            public void onLoginClick() {
                if (!UserLoginDb.isLogin()) {
                    PayUtils.popLoginTip(getActivity());
                } else {
                    ActivityNav.start(UserProfileActivity.class);
                }
            }

            @Override
            public void onProfileClick() {
                UserProfileActivity.start(mContext);
            }
        });
        // The header goes in before the first load, so onSuccess already has a view for its
        // empty-state flag.
        mDelegate.getAdapter().addHeaderView(mHeaderHolder.getView());
        loadData();
    }

    /**
     * Safe to call at any time: it returns early before initView. Listing happens off the main
     * thread, and the result replaces the whole list.
     */
    public void loadData() {
        if (mDelegate == null) {
            return;
        }
        mDelegate.autoRefresh();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<File>>() {
            @Override
            public List<File> doInBackground() throws Throwable {
                //按修改时间降序排列,也就是最新的在前面
                return FileUtils.listFiles(ApiConfig.getSavePath(), new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        String extension = FileUtils.getExtension(pathname);
                        // Only files whose extension FileCheckUtils accepts as an image are
                        // listed. Subfolders and other files are skipped.
                        return FileCheckUtils.isImage(extension);
                    }
                }, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        // The arguments are swapped for descending order. For o1 modified at 100
                        // and o2 at 200, the result is positive, so o2 (newer) sorts first.
                        return Long.compare(o2.lastModified(), o1.lastModified());
                    }
                });
            }

            @Override
            public void onSuccess(List<File> files) {
                if (mDelegate == null) {
                    return;
                }
                // The refresh animation stops whether or not any files were found.
                mDelegate.finishRefresh();
                if (mHeaderHolder != null) {
                    mHeaderHolder.refresh();
                }
                // The list is cleared before the empty check, so old entries vanish when the
                // directory is now empty.
                mDelegate.clearData();
                // A null or empty result leaves the list empty and only switches the header to its
                // empty state.
                if (files == null || files.size() == 0) {
                    if (mHeaderHolder != null) {
                        mHeaderHolder.setEmptyState(true);
                    }
                    return;
                }
                mDelegate.addAllAndNotify(files);
                if (mHeaderHolder != null) {
                    mHeaderHolder.setEmptyState(false);

                }
            }
        });
    }
}
