package com.qq.e.comm.compliance;

import android.app.Activity;

/** Stand-in for the GDT ad SDK: asks the user before an advertised app downloads. */
public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, String info, DownloadConfirmCallBack callBack);

    interface DownloadConfirmCallBack {
        void onConfirm();

        void onCancel();
    }
}
