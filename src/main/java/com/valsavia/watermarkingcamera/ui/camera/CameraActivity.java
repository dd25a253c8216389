/*
 * Runs the watermark camera screen: it wires the operate view's button callbacks to the camera
 * preview, location screens and watermark sheets, and turns each capture into saved files. A
 * shutter press goes through takePicture into savePhoto, which composes the watermark on an IO
 * thread. The result is then either saved at once or shown in a full-screen preview whose OK
 * button saves it, and saveWatermarkedPhoto writes the files and posts a history refresh. Half a
 * second after setup, the first watermark comes from the launch extra or from the first module of
 * the first remote type. A one-second timer keeps the watermark's time current until onDestroy
 * cancels it and releases the location client, while onStart and onStop resume and pause the
 * preview.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.valsavia.watermarkingcamera.base.BaseFullScreenActivity;
import com.valsavia.watermarkingcamera.camera.CameraOperateView;
import com.valsavia.watermarkingcamera.camera.CameraPreview;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.databinding.ActivityCameraBinding;
import com.valsavia.watermarkingcamera.delegate.TxtTabDelegate;
import com.valsavia.watermarkingcamera.delegate.WaterMarkAdapter;
import com.valsavia.watermarkingcamera.delegate.WaterMarkContentDelegate;
import com.valsavia.watermarkingcamera.entity.water_mark.NetEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ImageSaver;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.xml.engineeringcamera.BitmapValidator;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.BitmapUtils;
import com.xml.engineeringcamera.VipManager;
import com.xml.engineeringcamera.ImageLoader;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.FileNameUtils;
import com.xml.engineeringcamera.CameraManager;
import com.xml.engineeringcamera.BitmapCropper;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.WaterMarkRepository;
import com.xml.engineeringcamera.ResultCallback;
import com.xml.engineeringcamera.Callback2;
import com.xml.engineeringcamera.LocateManager;
import com.xml.engineeringcamera.NetworkUtil;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the camera screen through its view binding, where cameraOperate holds the overlay and
 * watermark and cameraPreview drives the camera.
 */
public class CameraActivity extends BaseFullScreenActivity<ActivityCameraBinding> {

    /**
     * Read only by showInputDialog's OK handler to refresh one edited row; nothing in this class
     * assigns it, so it must be set before that handler runs.
     */
    public WaterMarkContentDelegate waterMarkContentDelegate;

    /**
     * Remembers which watermark type page was last shown, so reopening the type sheet returns to
     * it; it starts at page 0.
     */
    public int selectedTabIndex;
    /**
     * Created in initView and cancelled in onDestroy.
     */
    public Timer timer;

    /**
     * Carries no extra, so loadInitialWatermark falls back to the first module of the first remote
     * type.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CameraActivity.class);
        context.startActivity(starter);
    }

    /**
     * The entity is stored under the key "entity", which loadInitialWatermark reads back with
     * getSerializableExtra.
     */
    public static void startWithEntity(Context context, WaterMarkModuleEntity entity) {
        Intent starter = new Intent(context, CameraActivity.class);
        starter.putExtra("entity", entity);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a;
    }

    @Override
    public void initView() {
        BusUtils.register(this);
        binding.cameraOperate.setOperateListener(new CameraOperateView.OperateListener() {
            @Override
            @SuppressLint("IntentReset")
            public void onAlbumClick() {
                // Passes the current picture, which saveWatermarkedPhoto updates after every
                // successful save.
                openGallery(binding.cameraOperate.getCurPic());
            }

            @Override
            public void onWatermarkToggle() {
            }

            @Override
            public void onRatioClick() {
                // The ratio is toggled before refreshWatermark, so the refresh sees the new ratio.
                binding.cameraOperate.togglePicRatio();
                binding.cameraOperate.refreshWatermark();
            }

            @Override
            public void onFlashClick() {
                // Each press steps the preview to its next flash mode, and applyFlashMode copies
                // the new mode to the operate view's flash icon.
                binding.cameraPreview.cycleFlashMode(context, CameraActivity.this::applyFlashMode);
            }

            @Override
            public void onShutterClick() {
                // Without the storage permission, it is requested instead of a capture.
                if (!CameraManager.hasStoragePermission()) {
                    requestStoragePermission("拍照", null);
                    return;
                }
                // The location is refreshed before the capture only when locating is enabled and
                // the location permission is held.
                if (ApiConfig.isRefreshLocate() && hasLocationPermission()) {
                    LocateManager.getInstance().refreshLocation(true, true, true, null);
                }
                // The captured bitmap comes back through savePhoto, which validates it and adds
                // the watermark.
                binding.cameraPreview.takePicture(binding.cameraOperate, CameraActivity.this::savePhoto);
            }

            @Override
            public void onWatermarkSelected(WaterMarkContainer container) {
                showModuleDialog(container);
            }

            @Override
            public void onSwitchCameraClick() {
                binding.cameraPreview.switchCamera();
            }

            @Override
            public void onWatermarkListClick() {
                showLoading();
                WaterMarkRepository.loadTypes(new ResultCallback<NetEntity>() {
                    @Override
                    public void onResult(NetEntity netEntity) {
                        dismissLoading();
                        // A null result, a null type list or an empty type list all end in a
                        // failure toast, because the sheet needs at least one tab.
                        if (netEntity == null || netEntity.getTypes() == null || netEntity.getTypes().size() == 0) {
                            ToastUtils.showShort("数据加载失败!");
                            return;
                        } else {
                            // Titles are built in the same order as the types, so tab i and pager
                            // page i show the same type.
                            String[] titles = new String[netEntity.getTypes().size()];
                            for (int i = 0; i < netEntity.getTypes().size(); i++) {
                                titles[i] = netEntity.getTypes().get(i).getName();
                            }
                            BottomDialog bottomDialog = BottomDialog.build()
                                    .setCustomView(new OnBindView<BottomDialog>(R.layout.ae) {
                                        @Override
                                        public void onBind(BottomDialog dialog, View view) {
                                            // This button clears the watermark by passing null to
                                            // showWatermark.
                                            view.findViewById(R.id.er).setOnClickListener(v -> {
                                                dialog.dismiss();
                                                binding.cameraOperate.showWatermark(null);
                                            });

                                            view.findViewById(R.id.e8).setOnClickListener(v -> dialog.dismiss());

                                            ViewPager2 viewPager2 = view.findViewById(R.id.b3h);
                                            // Picking a module closes the sheet first, then
                                            // fetches its JSON asynchronously, and applyModule
                                            // handles a failed (null) load.
                                            WaterMarkAdapter adapter = new WaterMarkAdapter(context, netEntity.getTypes(), entity -> {
                                                dialog.dismiss();
                                                WaterMarkRepository.loadModule(entity.getJsonPath(), module -> {
                                                    applyModule(module);
                                                });
                                            });
                                            viewPager2.setAdapter(adapter);
                                            // Tab clicks move the pager with animation, and the
                                            // page callback below moves the tab back, so either
                                            // control keeps the other in step.
                                            TxtTabDelegate txtTabDelegate = new TxtTabDelegate(context, view.findViewById(R.id.qw), position -> {
                                                viewPager2.setCurrentItem(position, true);
                                            });
                                            txtTabDelegate.addAllAndNotify(Arrays.asList(titles));
                                            txtTabDelegate.selectTab(selectedTabIndex);
                                            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                                @Override
                                                public void onPageSelected(int position) {
                                                    super.onPageSelected(position);
                                                    // Storing the index here lets the next opening of
                                                    // the sheet restore this page.
                                                    selectedTabIndex = position;
                                                    txtTabDelegate.selectTab(position);
                                                }
                                            });
                                            // Jumps to the remembered page without animation; the
                                            // page callback is already registered, so the tab
                                            // strip follows.
                                            viewPager2.setCurrentItem(selectedTabIndex, false);
                                        }

                                    });
                            bottomDialog.setBackgroundColor(Color.TRANSPARENT).setAllowInterceptTouch(false).show();
                        }
                    }
                });
            }

            private void applyModule(WaterMarkModuleEntity entity) {
                // A null module means the download or parse failed, so a toast is shown and the
                // current watermark stays as it is.
                if (entity == null) {
                    ToastUtils.showShort("应用失败，水印获取失败。");
                } else {
                    binding.cameraOperate.showWatermark(entity);
                }
            }

            @Override
            public void onPreviewTap(float x, float y) {
                binding.cameraPreview.focusAt(x, y);
            }

            @Override
            public void onCloseClick() {
                // Closing goes through onBackPressed, so the exit confirmation is shown as well.
                onBackPressed();
            }

            @Override
            public void onLocationTipClick() {
                // Once the permission request finishes, refreshLocationTip reruns the tip and
                // permission checks.
                requestLocationPermission("获取地理信息", this::refreshLocationTip);
            }

            private void refreshLocationTip() {
                // The tip reflects three separate checks (permission, network, GPS), after which
                // checkNetworkAndLocation runs and then refreshes the permission state.
                binding.cameraOperate.updateLocationTip(CameraManager.hasLocationPermission(), NetworkUtil.isNetworkAvailable(context), isGpsEnabled());
                checkNetworkAndLocation(this::refreshPermissionAfterCheck);
            }

            private void refreshPermissionAfterCheck() {
                binding.cameraOperate.updatePermissionState(CameraManager.hasLocationPermission(), NetworkUtil.isNetworkAvailable(context), isGpsEnabled());
            }

            @Override
            public void onLocationClick() {
                // Without the location permission, a location request runs first and the settings
                // sheet is not shown.
                if (!hasLocationPermission()) {
                    requestLocationPermission("获取地理信息", this::refreshLocationAfterCheck);
                    return;
                }
                // The sheet hosts a LocateSettingFragment inside its container view, which is
                // sized to half the screen before the fragment is added.
                OnBindView<BottomDialog> baseDialogHolder = new OnBindView<BottomDialog>(R.layout.a7) {
                    @Override
                    public void onBind(BottomDialog dialog, View view) {
                        ViewGroup.LayoutParams layoutParams = view.findViewById(com.baidu.location.R.id.container).getLayoutParams();
                        // For example, a 2400 px tall screen gives a 1200 px container.
                        layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                        LocateSettingFragment locateFragment = LocateSettingFragment.getInstance(new LocateSettingFragment.AddressPrefixListener() {
                            @Override
                            public void onAddressSelected() {
                                // Choosing an address refreshes both the address and the
                                // latitude/longitude text, then closes the sheet 300 ms later.
                                updateWaterMarkLocate();
                                updateWaterMarkLongLat();
                                new Handler().postDelayed(dialog::dismiss, 300);
                            }

                            @Override
                            public void onPrefixToggled(boolean checked) {
                                // Toggling the prefix changes only the address text, so only that
                                // field is refreshed.
                                updateWaterMarkLocate();
                            }
                        });
                        // The fragment is added through the activity's fragment manager, so it is
                        // removed by hand when the sheet is dismissed below.
                        getSupportFragmentManager().beginTransaction().add(com.baidu.location.R.id.container, locateFragment).commit();
                        view.findViewById(R.id.e7).setOnClickListener(v -> dialog.dismiss());
                        // The refresh button's view is passed straight to the fragment's
                        // refreshLocate.
                        view.findViewById(R.id.wb).setOnClickListener(locateFragment::refreshLocate);
                    }
                };
                BottomDialog.show(baseDialogHolder).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                    @Override
                    public void onDismiss(BottomDialog dialog) {
                        super.onDismiss(dialog);
                        Fragment fragment = getSupportFragmentManager().findFragmentById(com.baidu.location.R.id.container);
                        if (fragment != null) {
                            // commitAllowingStateLoss lets the removal go through even when the
                            // dismissal comes after the activity has saved its state, where a
                            // plain commit would throw.
                            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                        // The location client is released when the sheet's lifecycle callback fires.
                        LocateManager.getInstance().release();
                    }
                }).setAllowInterceptTouch(false).setBackgroundColor(Color.TRANSPARENT);
            }

            private void refreshLocationAfterCheck() {
                // The body is the same as refreshLocationTip and is used after the permission
                // request that comes from the location button.
                binding.cameraOperate.updateLocationTip(CameraManager.hasLocationPermission(), NetworkUtil.isNetworkAvailable(context), isGpsEnabled());
                checkNetworkAndLocation(this::refreshPermissionAfterCheck);
            }

            @Override
            public void onSetting() {
                CameraSettingActivity.start(context);
            }
        });
        binding.cameraPreview.setParametersCallback(new CameraPreview.ParametersCallback() {
            @Override
            public void onParametersReady(int facing, Camera.Parameters parameters) {
                // The facing is passed on first, so the overlay knows which camera is active
                // before the flash and line color are updated.
                binding.cameraOperate.setCameraType(facing);
                // The front camera cycles the flash mode and updates the flash icon.
                if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    binding.cameraPreview.cycleFlashMode(context, CameraActivity.this::applyCameraFlash);
                }
                binding.cameraOperate.updateLineColor();
                // The picture sizes are saved only once, while nothing is cached yet. The picture
                // size is saved every time parameters arrive. Both run on throwaway threads so the
                // callback does not block.
                if (ApiConfig.getPicResolutions() == null) {
                    new Thread(() -> {
                        ApiConfig.savePicResolutions(BitmapCropper.getPictureSizes(parameters));
                    }).start();
                }
                new Thread(() -> {
                    ApiConfig.savePicResolution(BitmapCropper.getPictureSize(parameters));
                }).start();
            }
        });
        // The first watermark load waits 500 ms; postLoadWatermark then makes the preview visible
        // and resolves the module.
        new Handler().postDelayed(this::postLoadWatermark, 500);
        // The time fields follow the clock while the screen is there, so a photo carries the time it is taken.
        timer = new Timer();
        // TimerTask runs on the timer's own thread, so the view update is handed to the UI thread;
        // the first tick comes after one second, then once every second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(binding.cameraOperate::refreshWatermarkTime);
            }
        }, 1000, 1000);
    }

    /**
     * Used for the front-camera flash cycle in the parameters callback; it does the same as
     * applyFlashMode.
     */
    private void applyCameraFlash(Integer flashMode) {
        binding.cameraOperate.setFlashMode(flashMode);
    }

    /**
     * Receives the bitmap captured by takePicture, adds the watermark off the main thread, then
     * either saves the result or shows it for confirmation.
     */
    public final void savePhoto(Bitmap bitmap) {
        if (BitmapValidator.isInvalid(bitmap)) {
            ToastUtils.showShort("拍摄失败！");
            return;
        }
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                // The overlay's watermark is drawn onto the photo, and when isWaterMark is on, the
                // app name text is added on top of that.
                Bitmap watermark = binding.cameraOperate.getWatermark();
                Bitmap targetBitmap = BitmapUtils.addWatermark(bitmap, watermark);
                if (ApiConfig.isWaterMark()) {
                    targetBitmap = BitmapUtils.addText(targetBitmap, getString(com.qq.e.R.string.app_name));
                }
                return targetBitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                dismissLoading();
                // A composition that fails or yields an unusable bitmap ends here, with the
                // loading indicator already dismissed.
                if (BitmapValidator.isInvalid(result)) {
                    ToastUtils.showShort("添加水印失败！");
                    return;
                }
                // The callback keeps both the raw capture and the composed result, so the original
                // can also be saved if isOriginSave is on.
                Callback2 saveCallback = () -> saveWatermarkedPhoto(bitmap, result);
                if (ApiConfig.isAutoSave()) {
                    saveCallback.call();
                } else {
                    // Usable height is the screen minus the status and navigation bars; for
                    // example, 2400 - 100 - 150 gives 2150.
                    int totalHeight = ScreenUtils.getScreenHeight() - UltimateBarX.getStatusBarHeight() - UltimateBarX.getNavigationBarHeight();
                    FullScreenDialog previewDialog = FullScreenDialog.build(new OnBindView<FullScreenDialog>(R.layout.aim) {
                        // Pic height is the screen width times the ratio, capped at the usable
                        // height. The leftover space, never negative, is split into top and bottom
                        // covers by the top cover ratio. Example: usable height 2000, pic height
                        // 1500, ratio 0.4 gives covers of 200 and 300.
                        @Override
                        public void onBind(FullScreenDialog dialog, View view) {
                            int picHeight = Math.min(Float.valueOf(ScreenUtils.getScreenWidth() * binding.cameraOperate.getPicRatio()).intValue(), totalHeight);
                            int coverHeight = Math.max(0, Math.min(totalHeight, totalHeight - picHeight));
                            // When the picture fills the usable height, coverHeight is 0 and each
                            // cover gets 1 px instead of a split; for example, width 1080 at ratio
                            // 2.0 gives 2160, capped at 2150, so both covers are 1.
                            int topHeight = coverHeight == 0 ? 1 : Float.valueOf(coverHeight * binding.cameraOperate.getTopCoverRatio()).intValue();
                            int bottomHeight = coverHeight == 0 ? 1 : Float.valueOf(coverHeight * (1f - binding.cameraOperate.getTopCoverRatio())).intValue();

                            View topCover = view.findViewById(R.id.b36);
                            ViewGroup.LayoutParams topLp = topCover.getLayoutParams();
                            topLp.height = topHeight;
                            topCover.setLayoutParams(topLp);

                            ImageView imageView = view.findViewById(R.id.ki);
                            ViewGroup.LayoutParams imageLp = imageView.getLayoutParams();
                            imageLp.height = picHeight;
                            imageView.setLayoutParams(imageLp);

                            View bottomCover = view.findViewById(R.id.b2x);
                            ViewGroup.LayoutParams bottomLp = bottomCover.getLayoutParams();
                            bottomLp.height = bottomHeight;
                            bottomCover.setLayoutParams(bottomLp);

                            View cancel = view.findViewById(R.id.jp);
                            // Padding is the screen width times 1/64; for example, 1080 gives
                            // 16.875, truncated to 16.
                            final int padding_cancel = Float.valueOf(ScreenUtils.getScreenWidth() * 0.125f * 0.125f).intValue();
                            cancel.setPadding(padding_cancel, padding_cancel, padding_cancel, padding_cancel);

                            View ok = view.findViewById(R.id.jv);
                            // For example, 1080 × 0.125 × 0.11 = 14.85, truncated to 14.
                            final int padding_ok = Float.valueOf(ScreenUtils.getScreenWidth() * 0.125f * 0.11f).intValue();
                            ok.setPadding(padding_ok, padding_ok, padding_ok, padding_ok);

                            ImageLoader.getInstance().load(context, result, imageView);

                            cancel.setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                            // The preview is dismissed before saving, so saving runs with the
                            // dialog already gone.
                            ok.setOnClickListener(v -> {
                                dialog.dismiss();
                                saveCallback.call();
                            });
                        }
                    });
                    previewDialog.setBackgroundColor(ContextCompat.getColor(context, R.color.bt));
                    previewDialog.show();
                }
            }
        });
    }

    /**
     * Writes the photo files on an IO thread, then updates the album button and tells listeners
     * that the history changed.
     */
    private void saveWatermarkedPhoto(Bitmap source, Bitmap previewBitmap) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // When this VIP check matches, the purchase screen opens and null is returned, so
                // onSuccess saves nothing and shows no toast.
                if (VipManager.needVip() && OrderBeanV2.hasPayNoViP()) {
                    com.evtatro.sdk.payment.utils.PayUtils.gotoBuyViPUI(CameraActivity.this);
                    return null;
                }
                if (ApiConfig.isOriginSave()) {
                    // The unmarked capture is saved first under a plain generated name, and its
                    // returned value is not used.
                    File file = new File(ApiConfig.getSavePath(), FileNameUtils.generateName() + ".jpg");
                    ImageSaver.saveBitmap(source, file, true, true);
                }
                // The watermarked file gets its own prefixed name, and the String returned by
                // saveBitmap becomes the result.
                File file = new File(ApiConfig.getSavePath(), FileNameUtils.generateName("拍照水印_") + ".jpg");
                return ImageSaver.saveBitmap(previewBitmap, file, true, false);
            }

            @Override
            public void onSuccess(String result) {
                // A null result comes from the VIP branch or from saveBitmap returning null;
                // either way nothing is updated.
                if (result == null) {
                    return;
                }
                binding.cameraOperate.setCurPic(result);
                // Subscribers to "refresh_history" are told to reload after the new file is
                // written.
                BusUtils.post("refresh_history");
                ToastUtils.showShort("拍照成功!");
                VipManager.onPhotoSaved();
            }
        });
    }

    private void postLoadWatermark() {
        // Runs from the main-thread Handler in initView, so runOnUiThread runs
        // loadInitialWatermark straight away.
        runOnUiThread(this::loadInitialWatermark);
    }

    /**
     * Opens the module editor only when the container has a current module with at least one
     * child; otherwise nothing happens.
     */
    public final void showModuleDialog(WaterMarkContainer waterMarkContainer) {
        WaterMarkModuleEntity curModule = waterMarkContainer.getCurModule();
        if (curModule != null) {
            List<WaterMarkModuleEntity> viewChildren = curModule.viewChildren;
            if (viewChildren != null && viewChildren.size() != 0) {
                OnBindView<BottomDialog> baseDialogHolder = new WaterMarkModuleDialog(CameraActivity.this, R.layout.af, waterMarkContainer, curModule);
                BottomDialog bottomDialog = BottomDialog.build()
                        .setCustomView(baseDialogHolder);
                bottomDialog.setBackgroundColor(Color.TRANSPARENT).show();
            }
        }
    }

    /**
     * Asks for a free-text time and writes it into the given child at the given list position.
     */
    public final void showInputDialog(WaterMarkContainer waterMarkContainer, WaterMarkModuleEntity viewChild, int position) {

        InputDialog inputDialog = new InputDialog(
                "自定义时间",
                "可以输入你想要的日期时间", "确定", "取消", "");
        // With cancelable off, only the two buttons close the dialog.
        inputDialog.setCancelable(false);
        inputDialog.setOkButtonClickListener(new OnInputDialogButtonClickListener<InputDialog>() {
            @Override
            public boolean onClick(InputDialog dialog, View v, String inputStr) {
                viewChild.viewContent = inputStr;
                // A typed time follows no format, so the clock leaves it as typed.
                viewChild.viewContentTimeFormat = null;
                // The row at position is refreshed only when updateViewText returns true.
                if (waterMarkContainer.updateViewText(viewChild, inputStr, 3)) {
                    waterMarkContentDelegate.notifyItemChanged(position);
                }
                return false;
            }
        });
        inputDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The back key only shows a confirmation, and exitActivity runs only after the user
        // confirms.
        showExitConfirm(this::exitActivity);
    }

    private void exitActivity() {
        // Calls the superclass handler directly, so the override above is not entered again and
        // the activity handles back normally.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the once-per-second time refresh that would otherwise keep posting to
        // the destroyed views.
        if (timer != null) {
            timer.cancel();
        }
        LocateManager.getInstance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission, network and GPS states are read again on each resume, so changes made in
        // other screens show up.
        binding.cameraOperate.updatePermissionState(CameraManager.hasLocationPermission(), NetworkUtil.isNetworkAvailable(context), isGpsEnabled());
        // Listeners of "refresh_locate_state" are told to re-check their location state whenever
        // the screen returns.
        BusUtils.post("refresh_locate_state");
        updateWaterMarkLocate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview resumes and pauses with onStart and onStop, so the camera is held only while
        // the screen is visible.
        binding.cameraPreview.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.cameraPreview.pause();
    }

    private void refreshLocate() {
        binding.cameraOperate.refreshAddressText();
    }

    private void refreshLongLat() {
        binding.cameraOperate.refreshLatLngText();
    }

    private void refreshAltitude() {
        binding.cameraOperate.refreshAltitudeText();
    }

    /**
     * These public update methods hand the text refresh to the UI thread, so they can be called
     * from any thread.
     */
    public void updateWaterMarkLocate() {
        runOnUiThread(this::refreshLocate);
    }

    public void updateWaterMarkLongLat() {
        runOnUiThread(this::refreshLongLat);
    }

    public void updateWaterMarkAltitude() {
        runOnUiThread(this::refreshAltitude);
    }

    private void applyFlashMode(Integer flashMode) {
        binding.cameraOperate.setFlashMode(flashMode);
    }

    /**
     * Hands a given entity straight to the callback on the calling thread. With null, it loads the
     * first type, then that type's first module, then that module's JSON. If any step gives null
     * or an empty list, it stops and the callback is never called.
     */
    public final void resolveModule(WaterMarkModuleEntity entity, ResultCallback<WaterMarkModuleEntity> callback) {
        if (entity != null) {
            callback.onResult(entity);
        } else {
            WaterMarkRepository.loadTypes(netEntity -> {
                if (netEntity == null || netEntity.getTypes() == null || netEntity.getTypes().size() == 0) {
                    return;
                }
                WaterMarkRepository.loadModules(netEntity.getTypes().get(0), netModuleEntities -> {
                    if (netModuleEntities == null || netModuleEntities.size() == 0) {
                        return;
                    }
                    WaterMarkRepository.loadModule(netModuleEntities.get(0).getJsonPath(), module -> {
                        if (module == null) {
                            return;
                        }
                        callback.onResult(module);
                    });
                });
            });
        }
    }

    private void loadInitialWatermark() {
        binding.cameraPreview.setVisibility(View.VISIBLE);
        // The extra is null when the screen was opened through start, which makes resolveModule
        // fetch the default module.
        resolveModule((WaterMarkModuleEntity) getIntent().getSerializableExtra("entity"), this::showWatermarkEntity);
    }

    private void showWatermarkEntity(WaterMarkModuleEntity entity) {
        // Called once the initial module has been resolved; a failed lookup never reaches it.
        binding.cameraOperate.showWatermark(entity);
    }
}
