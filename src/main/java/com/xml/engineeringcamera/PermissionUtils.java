package com.xml.engineeringcamera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Runtime permission checks and requests.
 */
public final class PermissionUtils {

    /** Told the permissions once all that were asked for are granted. */
    public interface PermissionCallback {
        void onResult(List<String> granted);
    }

    /** Explains the request in a dialog; its ok button asks the system for the permissions. */
    public static void showRequestDialog(Activity activity, String title, String msg, String ok, String cancel,
                                         final String[] permissions, final PermissionCallback callback) {
        DialogUtils.showDialog(activity, StringUtils.firstNotEmpty(title, "权限申请"), msg, StringUtils.firstNotEmpty(ok, "去授权"),
                StringUtils.firstNotEmpty(cancel, "取消"), new DialogUtils.OnSureListener() {
                    @Override
                    public void sure() {
                        com.blankj.utilcode.util.PermissionUtils.permission(permissions).callback((all, granted, deniedForever, denied) -> {
                            if (all && callback != null) callback.onResult(granted);
                        }).request();
                    }
                });
    }

    /** True when every permission is granted; false for null. */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
