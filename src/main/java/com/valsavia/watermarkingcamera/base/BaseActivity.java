package com.valsavia.watermarkingcamera.base;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.xml.engineeringcamera.CameraManager;
import com.xml.engineeringcamera.Callback2;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.FileProviderUtils;
import com.xml.engineeringcamera.NetworkUtil;
import com.xml.engineeringcamera.PermissionCallback;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.function.Consumer;

/**
 * Base of the app's screens: inflates getLayoutId(), binds it with the screen's ViewBinding class (the type
 * argument) into binding, then calls initView(). Holds the permission prompts, the loading dialog and the exit
 * confirmation the screens share.
 */
public abstract class BaseActivity<T extends ViewBinding> extends BaseAppCompatActivity {
    public T binding;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        try {
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            binding = (T) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        initView();
    }

    public void requestCameraPermission(String function, Callback2 callback) {
        askPermission(CameraManager.hasCameraPermission(), function + "功能需要相机访问权限，是否继续前往？",
                CameraManager::requestCameraPermission, callback);
    }

    public void requestStoragePermission(String function, Callback2 callback) {
        askPermission(CameraManager.hasStoragePermission(), function + "功能需要媒体和文件访问权限，是否继续前往？",
                CameraManager::requestStoragePermission, callback);
    }

    public void requestLocationPermission(String function, Callback2 callback) {
        askPermission(CameraManager.hasLocationPermission(), function + "功能需要位置信息权限，是否继续前往？",
                CameraManager::requestLocationPermission, callback);
    }

    /**
     * Runs the callback at once when the permission is held, else after the user agreed and granted it; a
     * refusal shows what to turn on in the app's settings.
     */
    private void askPermission(boolean granted, String message, Consumer<PermissionCallback> request, Callback2 callback) {
        if (granted) {
            if (callback != null) {
                callback.call();
            }
            return;
        }
        DialogUtils.showDialog(this, "权限申请", message, "继续", "取消", new DialogUtils.OnSureListener() {
            @Override
            public void sure() {
                request.accept(new PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.call();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showPermissionRefused(permissions);
                    }
                });
            }
        });
    }

    private void showPermissionRefused(List<String> permissions) {
        DialogUtils.showDialog(this, "权限已拒绝", "请开启：" + String.join("、", permissions), "开启", "取消", new DialogUtils.OnSureListener() {
            @Override
            public void sure() {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            }
        });
    }

    /**
     * The location permission is held.
     */
    public boolean hasLocationPermission() {
        return CameraManager.hasLocationPermission();
    }

    public boolean isGpsEnabled() {
        return ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Offers the settings of the network, else of the location service, when it is off; then runs the callback.
     */
    public void checkNetworkAndLocation(Callback2 callback) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            DialogUtils.showDialog(this, "提示", "网络未连接，是否前往设置？", "去设置", "取消", new DialogUtils.OnSureListener() {
                @Override
                public void sure() {
                    NetworkUtil.openNetworkSettings();
                }
            });
        } else if (!isGpsEnabled()) {
            DialogUtils.showDialog(this, "提示", "定位服务未开启，是否前往设置？", "去设置", "取消", new DialogUtils.OnSureListener() {
                @Override
                public void sure() {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        }
        if (callback != null) {
            callback.call();
        }
    }

    /**
     * Runs the callback once the user confirmed.
     */
    public void runAfterConfirm(Callback2 callback) {
        DialogUtils.showDialog(this, "提示", "确定执行此操作吗？", "确定", "取消", new DialogUtils.OnSureListener() {
            @Override
            public void sure() {
                callback.call();
            }
        });
    }

    public void showLoading() {
        WaitDialog.show("加载中...");
    }

    public void dismissLoading() {
        WaitDialog.dismiss();
    }

    /**
     * Asks before leaving the screen; the callback leaves.
     */
    public void showExitConfirm(Callback2 callback) {
        DialogUtils.showDialog(this, "提示", "确定退出吗？", "退出", "取消", new DialogUtils.OnSureListener() {
            @Override
            public void sure() {
                callback.call();
            }
        });
    }

    /**
     * Shows the picture in the gallery app.
     */
    public void openGallery(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProviderUtils.getUriForFile(new File(path), true), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
