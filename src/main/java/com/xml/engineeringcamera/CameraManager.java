package com.xml.engineeringcamera;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * The runtime permissions the camera screens ask for: checks and requests. A request reports to the
 * callback once the user has answered; the permissions must be declared in the manifest.
 */
public final class CameraManager {
    /**
     * From Android 13 on, images need READ_MEDIA_IMAGES instead of the storage pair.
     */
    private static final String[] STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Both must be granted for hasLocationPermission to be true.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static boolean hasCameraPermission() {
        return PermissionUtils.isGranted(Manifest.permission.CAMERA);
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(STORAGE);
    }

    public static boolean hasLocationPermission() {
        return PermissionUtils.isGranted(LOCATION);
    }

    public static void requestCameraPermission(PermissionCallback callback) {
        request(callback, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(PermissionCallback callback) {
        request(callback, STORAGE);
    }

    public static void requestLocationPermission(PermissionCallback callback) {
        request(callback, LOCATION);
    }

    private static void request(PermissionCallback callback, String... permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // A request granted only in part never reaches onSuccess.
                if (granted.size() == permissions.length) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Only the denied list is passed on; deniedForever is not reported.
                callback.onDenied(denied);
            }
        }).request();
    }
}
