/*
 * Presents the camera settings screen and keeps it in step with ApiConfig, which holds each stored
 * setting. initView wires every row and switch to a handler, then updateSettingViews reads
 * ApiConfig back into the views. The resolution, direction, location and save-path dialogs write
 * their choice to ApiConfig and then refresh the views it affects. The resolution list is built on
 * an IO thread and the menu is shown from the success callback, with a one-element array carrying
 * the selected index between them. The watermark switch changes only through a click handler that
 * can open the purchase screen instead.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.util.TextInfo;
import com.valsavia.watermarkingcamera.base.BaseLightBarTxtActivity;
import com.valsavia.watermarkingcamera.databinding.ActivitySettingBinding;
import com.valsavia.watermarkingcamera.delegate.TextSelectDelegate;
import com.valsavia.watermarkingcamera.dialog.file.FileDialog;
import com.valsavia.watermarkingcamera.entity.DirectionEntity;
import com.valsavia.watermarkingcamera.entity.mmkv.PicResolutionEntity;
import com.xml.engineeringcamera.LocateManager;
import com.xml.engineeringcamera.ApiConfig;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.CameraManager;
import com.xml.engineeringcamera.ClickTracker;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.xml.engineeringcamera.FilePickCallback;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.SavePathUtil;
import com.xml.engineeringcamera.ScreenUtils;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.io.File;
import java.util.List;

/**
 * The generic parameter is the view-binding type whose fields every handler reaches through
 * binding.
 */
public class CameraSettingActivity extends BaseLightBarTxtActivity<ActivitySettingBinding> {

    /**
     * Launches the screen from any Context, adding a resolved color value under the
     * background_color extra key.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CameraSettingActivity.class);
        starter.putExtra("background_color", ContextCompat.getColor(context, R.color.cy));
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.j;
    }

    @Override
    public void initView() {
        binding.clLocateDetail.setOnClickListener(this::showLocateDialog);
        binding.clPicRatio.setOnClickListener(this::showPicRatioMenu);
        binding.clSavePath.setOnClickListener(this::onSavePathClick);
        // Each switch listener writes its new state straight to ApiConfig, so there is no separate
        // save step.
        binding.switchOriginSave.setOnCheckedChangeListener((buttonView, isChecked) -> ApiConfig.setOriginSave(isChecked));
        binding.switchAutoSave.setOnCheckedChangeListener((buttonView, isChecked) -> ApiConfig.setAutoSave(isChecked));
        binding.switchSelMirror.setOnCheckedChangeListener((buttonView, isChecked) -> ApiConfig.setMirror(isChecked));
        binding.switchReferLine.setOnCheckedChangeListener((buttonView, isChecked) -> ApiConfig.setReferLine(isChecked));
        binding.switchTakeSound.setOnCheckedChangeListener((buttonView, isChecked) -> ApiConfig.setTakeSound(isChecked));
        binding.switchRefreshLocate.setOnCheckedChangeListener((buttonView, isChecked) -> ApiConfig.setRefreshLocate(isChecked));
        binding.clDirectionCorrection.setOnClickListener(this::showDirectionDialog);
        // setBanned(true) is called on the watermark switch and its clicks go to toggleWaterMark,
        // which flips the checked state itself; the checked-change listener on the next line then
        // persists whatever state results.
        binding.switchWaterMark.setBanned(true);
        binding.switchWaterMark.setOnClickListener(this::toggleWaterMark);
        binding.switchWaterMark.setOnCheckedChangeListener((buttonView, isChecked) -> ApiConfig.setWaterMark(isChecked));
        // Runs after the listeners are attached, so a setChecked call inside updateSettingViews
        // that changes a switch also fires its listener, which writes the same value back to
        // ApiConfig.
        updateSettingViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the event on every resume, the first one included, so any subscriber to
        // refresh_locate_state runs each time the screen returns to the front.
        BusUtils.post("refresh_locate_state");
    }

    @SuppressLint("SetTextI18n")
    public final void updateSettingViews() {
        String address = ApiConfig.getLocateAddress();
        // A null or empty address puts the row in its prompt state: the action label, its color
        // and the arrow tint change, and a hint is set rather than text.
        if (TextUtils.isEmpty(address)) {
            binding.tvLocateUpdate.setText("设置");
            binding.tvLocateUpdate.setTextColor(ContextCompat.getColor(context, R.color.e2));
            binding.tvLocate.setHint("请设置当前地址。");
            binding.ivLocateRight.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.e2)));
        } else {
            binding.tvLocateUpdate.setTextColor(ContextCompat.getColor(context, R.color.nt));
            binding.tvLocateUpdate.setText("更新");
            // With the prefix enabled the two parts are joined by a middle dot, e.g. prefix P and
            // address Main St give P·Main St; otherwise only the address is shown.
            binding.tvLocate.setText(ApiConfig.isPrefixEnabled() ? ApiConfig.getAddressPrefix() + "·" + address : address);
            binding.ivLocateRight.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.nt)));
        }
        PicResolutionEntity resolution = ApiConfig.getPicResolution();
        // When no resolution is stored, both resolution labels keep whatever they showed before.
        if (null != resolution) {
            binding.tvPicRatioDesc.setText(resolution.getDescribe());
            binding.tvPicRatioResult.setText(resolution.getName());
        }
        binding.tvSavePathDesc.setText(ApiConfig.getSavePath());
        binding.switchOriginSave.setChecked(ApiConfig.isOriginSave());
        binding.switchAutoSave.setChecked(ApiConfig.isAutoSave());
        binding.switchSelMirror.setChecked(ApiConfig.isMirror());
        binding.switchReferLine.setChecked(ApiConfig.isReferLine());
        binding.switchTakeSound.setChecked(ApiConfig.isTakeSound());
        binding.switchRefreshLocate.setChecked(ApiConfig.isRefreshLocate());
        binding.switchWaterMark.setChecked(ApiConfig.isWaterMark());
    }

    /**
     * Loads the supported resolutions, opens a bottom menu of their descriptions with the current
     * one preselected, and stores the chosen index when OK is pressed.
     */
    public final void showPicRatioMenu(View v) {
        ClickTracker.track(v);
        // selected index, shared between the background task and the menu callbacks
        int[] selectedIndex = new int[]{-1};
        // The list is read off the main thread; onSuccess then runs on the main thread after
        // doInBackground has finished writing selectedIndex.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String[]>() {
            @Override
            public String[] doInBackground() throws Throwable {
                List<PicResolutionEntity> resolutions = ApiConfig.getPicResolutions();
                // A null list ends the task with a null result, which onSuccess reports with a
                // toast and no menu.
                if (resolutions == null) {
                    return null;
                }
                PicResolutionEntity current = ApiConfig.getPicResolution();
                if (null != current) {
                    for (int i = 0; i < resolutions.size(); i++) {
                        PicResolutionEntity resolution = resolutions.get(i);
                        // Matching is by width and height rather than object identity, so an equal
                        // resolution held as a separate object still counts; e.g. a stored
                        // resolution equal to the third entry sets selectedIndex to 2, and with no
                        // match it stays -1.
                        if (current.getWidth() == resolution.getWidth() && current.getHeight() == resolution.getHeight()) {
                            selectedIndex[0] = i;
                            break;
                        }
                    }
                }
                // Descriptions keep list order, so a menu index is also an index into
                // getPicResolutions.
                String[] descriptions = new String[resolutions.size()];
                for (int i = 0; i < resolutions.size(); i++) {
                    PicResolutionEntity resolution = resolutions.get(i);
                    descriptions[i] = resolution.getDescribe();
                }
                return descriptions;
            }

            @Override
            public void onSuccess(String[] result) {
                if (result == null) {
                    ToastUtils.showShort("数据获取失败！");
                    return;
                }
                BottomMenu menu = BottomMenu.show(result, new OnMenuItemSelectListener<BottomMenu>() {
                    @Override
                    public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean isSelect) {
                        // Only records the tapped row; nothing is saved until the OK button is
                        // pressed.
                        selectedIndex[0] = index;
                    }
                });
                menu.setTitle("照片分辨率选择");
                menu.setMessage("本机支持分辨率");
                menu.setOkButton("确定", new OnDialogButtonClickListener<BottomDialog>() {
                    @Override
                    public boolean onClick(BottomDialog dialog, View v) {
                        // Stores the index, not the entity; if the user confirms without tapping a
                        // row, this is the preselected index, or -1 when no match was found.
                        ApiConfig.setPicResolutionIndex(selectedIndex[0]);
                        updateSettingViews();
                        return false;
                    }
                });
                TextInfo info = new TextInfo();
                info.setFontColor(ContextCompat.getColor(CameraSettingActivity.this.context, R.color.nt));
                info.setFontSize(17);
                menu.setOkTextInfo(info);
                // Preselects the row that matched the current resolution.
                menu.setSelection(selectedIndex[0]);
            }
        });
    }

    public final void onSavePathClick(View v) {
        ClickTracker.track(v);
        // Passes chooseSavePath as the callback to the inherited storage-permission request.
        requestStoragePermission("保存", () -> {
            chooseSavePath();
        });
    }

    /**
     * Opens a sheet with four lists, for picture, location, reference and watermark direction,
     * each offering the angles 0, 90, 180 and 270. Each TextSelectDelegate hands the chosen angle
     * to its own ApiConfig setter, and selectByAngle marks the angle stored now.
     */
    public final void showDirectionDialog(View v) {
        ClickTracker.track(v);
        BottomDialog dialog = BottomDialog.build();
        dialog.setCustomView(new OnBindView<BottomDialog>(R.layout.a6) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                RecyclerView rvPicDirection = v.findViewById(R.id.q4);
                TextSelectDelegate picDelegate = new TextSelectDelegate(CameraSettingActivity.this.context, rvPicDirection, ApiConfig::setPicDirection);
                picDelegate.addItem(new DirectionEntity("原始", 0));
                picDelegate.addItem(new DirectionEntity("90°", 90));
                picDelegate.addItem(new DirectionEntity("180°", 180));
                picDelegate.addItem(new DirectionEntity("270°", 270));
                picDelegate.selectByAngle(ApiConfig.getPicDirection());

                RecyclerView rvLocateDirection = v.findViewById(R.id.q3);
                TextSelectDelegate locateDelegate = new TextSelectDelegate(CameraSettingActivity.this.context, rvLocateDirection, ApiConfig::setLocateDirection);
                locateDelegate.addItem(new DirectionEntity("原始", 0));
                locateDelegate.addItem(new DirectionEntity("90°", 90));
                locateDelegate.addItem(new DirectionEntity("180°", 180));
                locateDelegate.addItem(new DirectionEntity("270°", 270));
                locateDelegate.selectByAngle(ApiConfig.getLocateDirection());

                RecyclerView rvReferDirection = v.findViewById(R.id.q6);
                TextSelectDelegate referDelegate = new TextSelectDelegate(CameraSettingActivity.this.context, rvReferDirection, ApiConfig::setReferDirection);
                referDelegate.addItem(new DirectionEntity("原始", 0));
                referDelegate.addItem(new DirectionEntity("90°", 90));
                referDelegate.addItem(new DirectionEntity("180°", 180));
                referDelegate.addItem(new DirectionEntity("270°", 270));
                referDelegate.selectByAngle(ApiConfig.getReferDirection());

                RecyclerView rvWatermarkDirection = v.findViewById(R.id.q5);
                TextSelectDelegate watermarkDelegate = new TextSelectDelegate(CameraSettingActivity.this.context, rvWatermarkDirection, ApiConfig::setWaterMarkDirection);
                watermarkDelegate.addItem(new DirectionEntity("原始", 0));
                watermarkDelegate.addItem(new DirectionEntity("90°", 90));
                watermarkDelegate.addItem(new DirectionEntity("180°", 180));
                watermarkDelegate.addItem(new DirectionEntity("270°", 270));
                watermarkDelegate.selectByAngle(ApiConfig.getWaterMarkDirection());
            }
        });
        // A white background is set and setAllowInterceptTouch(false) is applied before showing.
        dialog.setBackgroundColor(Color.WHITE).setAllowInterceptTouch(false).show();
    }

    public final void showLocateDialog(View v) {
        ClickTracker.track(v);
        // Without location permission only the request is made and no dialog opens, so the user
        // has to tap the row again after granting.
        if (!CameraManager.hasLocationPermission()) {
            requestLocationPermission("获取地理信息", null);
            return;
        }
        BottomDialog dialog = BottomDialog.show(new OnBindView<BottomDialog>(R.layout.a7) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                View rootView = v.findViewById(com.baidu.location.R.id.container);
                // Sizes the fragment container to half the screen height before the fragment is
                // added to it.
                rootView.getLayoutParams().height = ScreenUtils.getScreenHeight() / 2;
                LocateSettingFragment fragment = LocateSettingFragment
                        .getInstance(new LocateSettingFragment.AddressPrefixListener() {
                            @Override
                            public void onPrefixToggled(boolean isCheck) {
                                updateSettingViews();
                            }

                            @Override
                            public void onAddressSelected() {
                                // The address labels refresh at once, while dismissal waits 300
                                // ms.
                                new Handler().postDelayed(dialog::dismiss, 300);
                                updateSettingViews();
                            }
                        });
                // The fragment sits in the dialog's container but is added through the activity's
                // fragment manager.
                getSupportFragmentManager().beginTransaction().add(com.baidu.location.R.id.container, fragment).commit();
                View tvCancel = v.findViewById(R.id.e7);
                tvCancel.setOnClickListener(v1 -> dialog.dismiss());
                View tvRefresh = v.findViewById(R.id.wb);
                // The refresh view forwards its clicks to the fragment's refreshLocate.
                tvRefresh.setOnClickListener(fragment::refreshLocate);
            }
        });
        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
            @Override
            public void onDismiss(BottomDialog dialog) {
                super.onDismiss(dialog);
                // Every dismissal, whether by cancel, by choosing an address or otherwise, calls
                // startLocation on LocateManager.
                LocateManager.getInstance().startLocation();
            }
        })
                .setAllowInterceptTouch(false)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Opens the file dialog and, for an accepted path, stores it and shows it.
     */
    private void chooseSavePath() {
        FileDialog.getInstance().show(new FilePickCallback() {
            @Override
            public void onFilePicked(File currentFile, String selectedPath) {
                // Paths that SavePathUtil rejects are dropped without a message, and the stored
                // path stays as it was.
                if (!SavePathUtil.isValidPath(selectedPath)) {
                    return;
                }
                ApiConfig.setSavePath(selectedPath);
                // Only the path label is updated here, not the full updateSettingViews.
                binding.tvSavePathDesc.setText(selectedPath);
            }
        });
    }

    // the switch itself is banned; it is toggled here only for VIP users
    private void toggleWaterMark(View v) {
        ClickTracker.track(v);
        // When hasPayNoViP is true the purchase screen opens and the switch is left as it was.
        if (OrderBeanV2.hasPayNoViP()) {
            PayUtils.gotoBuyViPUI(this);
            return;
        }
        // Flipping the state fires the checked-change listener set in initView, which stores the
        // new value.
        binding.switchWaterMark.setChecked(!binding.switchWaterMark.isChecked());
    }
}
