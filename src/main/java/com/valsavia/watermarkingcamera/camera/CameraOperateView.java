/*
 * Builds the camera screen's overlay controls as children of a ConstraintLayout. On construction
 * it asks CameraSettingEntity for default settings; from that callback, CameraOverlayLayouts
 * creates the preview letterbox views, a top parameter bar and a bottom control bar, which are
 * added as children. Clicks on bar buttons, the location tip and the watermark container are
 * routed by view id to one OperateListener. Each handler checks that listener when the event
 * fires, so it can be set at any time. Public setters and refresh methods let the host push state
 * back in (flash mode, picture ratio, latest photo path, permission state, watermark module). They
 * find their target views with findViewById, and most return without effect if the view is absent.
 */
package com.valsavia.watermarkingcamera.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.valsavia.watermarkingcamera.customview.ReferenceLine;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.valsavia.watermarkingcamera.entity.CameraSettingEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.CameraOverlayLayouts;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.ModuleManager;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ResultCallback;
import com.xml.engineeringcamera.ScreenUtils;

public class CameraOperateView extends ConstraintLayout {

    /**
     * Null until the createDefault callback delivers it. While it is null, getPicRatio and
     * getTopCoverRatio return 1 and the setters return early.
     */
    public CameraSettingEntity settingEntity;
    /**
     * Last module given to showWatermark. showWatermark(null) hides the container but leaves this
     * field unchanged, so refreshWatermark shows the same module again.
     */
    public WaterMarkModuleEntity curModule;
    /**
     * May be null. Every click and watermark callback reads it at event time, so it can be
     * assigned after the views exist.
     */
    public OperateListener operateListener;
    /**
     * Kept for drawable, color and image lookups after construction.
     */
    public Context context;

    public CameraOperateView(@NonNull Context context) {
        super(context);
        // Each constructor funnels into initSettings, so the children are built the same way
        // however this view is created.
        initSettings(context);
    }

    public CameraOperateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    public CameraOperateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings(context);
    }

    /**
     * Uses the full screen height, not this view's measured height, so the layout math assumes the
     * view fills the screen.
     */
    private int getContainerHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /** 添加底部工具按钮 */
    private void addBottomBarViews(View[] views) {
        for (View view : views) {
            // Bottom bar views are wired to onBottomButtonClick, whose id checks cover only this
            // bar, so wiring them elsewhere silently drops clicks.
            view.setOnClickListener(this::onBottomButtonClick);
            addView(view);
        }
    }

    /** 添加顶部参数配置项 */
    private void addTopBarViews(View[] views) {
        for (View view : views) {
            // onTopButtonClick matches only four ids; any other view added here does nothing when
            // clicked.
            view.setOnClickListener(this::onTopButtonClick);
            addView(view);
        }
    }

    /** 添加预览图相关 */
    private void addPreviewViews(Context context, CameraSettingEntity cameraSettingEntity, View[] views) {
        for (View view : views) {
            addView(view);
            // 预览布局
            if (view.getId() == R.id.po && view instanceof ViewGroup) {
                // Only the preview container gets the location-tip overlays; the instanceof check
                // keeps the cast below from failing. The two update calls after this one find the
                // overlays only if this callback has already added them; otherwise their null
                // checks make them no-ops. Passing true, true, true hides the tip and selects the
                // all-on location icon.
                CameraOverlayLayouts.createLocationTip(context,
                        ScreenUtils.getScreenWidth(),
                        cameraSettingEntity.getPicRatio(),
                        new ResultCallback<View[]>() {
                            @Override
                            public void onResult(View[] result) {
                                // Every overlay is added to the preview container. Only the two
                                // with known ids get handlers; the rest are added as they are.
                                for (View overlay : result) {
                                    ((ViewGroup) view).addView(overlay);

                                    // 定位提示点击
                                    if (overlay.getId() == R.id.ed) {
                                        // When no listener is set, the click is neither tracked
                                        // nor forwarded.
                                        overlay.setOnClickListener(v -> {
                                            if (operateListener == null) return;

                                            ClickTracker.track(v);
                                            operateListener.onLocationTipClick();
                                        });
                                    }

                                    // 水印内容改变回调
                                    if (overlay.getId() == R.id.b3u) {
                                        ((WaterMarkContainer) overlay).setCallBack(new WaterMarkContainer.TouchListener() {
                                            // Selection and tap events from the watermark
                                            // container are forwarded unchanged, and they are
                                            // dropped when no listener is set.
                                            @Override
                                            public void onSelected(WaterMarkContainer container) {
                                                if (operateListener != null) {
                                                    operateListener.onWatermarkSelected(container);
                                                }
                                            }

                                            @Override
                                            public void onTap(float x, float y) {
                                                if (operateListener != null) {
                                                    operateListener.onPreviewTap(x, y);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });

                // 更新参考线颜色
                updateLineColor();

                // 更新权限状态
                updatePermissionState(true, true, true);
            }
        }
    }

    /** 应用预览配置项 */
    private void applySetting(Context context, CameraSettingEntity cameraSettingEntity) {
        // Stored before the views are built, so the getPicRatio and getTopCoverRatio calls below
        // read these settings rather than their fallback of 1.
        settingEntity = cameraSettingEntity;

        // 创建预览图相关
        CameraOverlayLayouts.createLetterbox(context,
                ScreenUtils.getScreenWidth(),
                getContainerHeight(),
                getPicRatio(),
                getTopCoverRatio(),
                new ResultCallback<View[]>() {
                    @Override
                    public void onResult(View[] result) {
                        addPreviewViews(context, cameraSettingEntity, result);
                    }
                });

        // 创建顶部参数项
        CameraOverlayLayouts.createRatioBar(context,
                ScreenUtils.getScreenWidth(),
                cameraSettingEntity.getPicRatio(),
                cameraSettingEntity.getFlashMode(),
                cameraSettingEntity.getCameraType(),
                new ResultCallback<View[]>() {
                    @Override
                    public void onResult(View[] result) {
                        addTopBarViews(result);
                    }
                });

        // 创建底部工具按钮
        CameraOverlayLayouts.createControlBar(context,
                ScreenUtils.getScreenWidth(),
                new ResultCallback<View[]>() {
                    @Override
                    public void onResult(View[] result) {
                        addBottomBarViews(result);
                    }
                });
    }

    @SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
    public final void initSettings(Context context) {
        this.context = context;

        // Until this callback runs, settingEntity is null and no child views exist, so the public
        // methods find nothing to update.
        CameraSettingEntity.createDefault(result -> applySetting(context, result));
    }

    private void onTopButtonClick(View view) {
        // The click is tracked before the listener check, so it is recorded even when no listener
        // is set.
        ClickTracker.track(view);
        if (operateListener == null) return;

        int viewId = view.getId();
        if (viewId == R.id.m9) {
            operateListener.onRatioClick();
        } else if (viewId == R.id.kn) {
            operateListener.onSetting();
        } else if (viewId == R.id.kq) {
            operateListener.onSwitchCameraClick();
        } else if (viewId == R.id.jz) {
            operateListener.onFlashClick();
        }
    }

    /**
     * Path of the latest photo, set through setCurPic. While it is null or empty, album clicks are
     * ignored.
     */
    public String curPicPath;
    private void onBottomButtonClick(View view) {
        ClickTracker.track(view);
        if (operateListener == null) return;

        int viewId = view.getId();
        if (viewId == R.id.k8) {
            operateListener.onLocationClick();
        } else if (viewId == R.id.kw) {
            operateListener.onWatermarkListClick();
        } else if (viewId == R.id.ks) {
            operateListener.onShutterClick();
        } else if (viewId == R.id.ke) {
            if (TextUtils.isEmpty(curPicPath)) return;
            operateListener.onAlbumClick();
        } else if (viewId == R.id.jt) {
            operateListener.onCloseClick();
        } else if (viewId == R.id.jy) {
            operateListener.onWatermarkToggle();
        }
    }

    public String getCurPic() {
        return curPicPath;
    }

    public float getPicRatio() {
        if (settingEntity == null) return 1f;

        // The first entry is divided by the second: {4,3} gives about 1.333 and {1,1} gives 1.0. A
        // null ratio falls back to screen height over width, e.g. 2400/1080 ≈ 2.22. The float
        // multiply makes the division floating-point, so a zero second entry yields Infinity
        // rather than an exception.
        int[] ratio = settingEntity.getPicRatio();
        return ratio == null ? (ScreenUtils.getScreenHeight() / (ScreenUtils.getScreenWidth() * 1f))
                : (ratio[0] * 1f) / ratio[1];
    }

    public float getTopCoverRatio() {
        if (settingEntity == null) return 1f;

        return settingEntity.getTopCoverRatio();
    }

    public Bitmap getWatermark() {
        WaterMarkContainer container = findViewById(R.id.b3u);
        if (container == null || container.getVisibility() != VISIBLE) return null;

        // Returns null if the container is absent or hidden (the watermark removed); otherwise the
        // container is rendered as it is currently drawn.
        return ImageUtils.view2Bitmap(container);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setCameraType(Integer cameraType) {
        if (settingEntity == null) return;

        settingEntity.setCameraType(cameraType);
    }

    public void setFlashMode(int flashMode) {
        if (settingEntity == null) return;

        settingEntity.setFlashMode(flashMode);
        ImageView flashIcon = findViewById(R.id.jz);
        if (flashIcon == null) return;

        // Mode 0 selects h5, mode 1 selects h3, and any other value selects h4. The mode is stored
        // in the settings even when the icon view is missing.
        flashIcon.setImageDrawable(ContextCompat.getDrawable(
                context,
                flashMode == 0 ? R.drawable.h5 : flashMode == 1 ? R.drawable.h3 : R.drawable.h4)
        );
    }

    public void setCurPic(String curPicPath) {
        this.curPicPath = curPicPath;
        // Stores the path first so album clicks become active, then loads the image into the view
        // whose click triggers onAlbumClick.
        CameraOverlayLayouts.loadImageInto(context, findViewById(R.id.ke), curPicPath);
    }

    public void updateLineColor() {
        ReferenceLine line = findViewById(R.id.q7);
        if (line == null) return;

        // Only the color changes, not visibility, so the reference line keeps its place in the
        // layout. ApiConfig is read on each call, so call this again after that setting changes.
        line.setLineColor(ApiConfig.isReferLine() ? Color.WHITE : Color.TRANSPARENT);
    }

    public void refreshAltitudeText() {
        WaterMarkContainer container = findViewById(R.id.b3u);
        if (container == null) return;
        if (container.getCurModule() == null) return;

        // The codes 3, 4, 5 and 6 used by these refresh methods are the same ones showWatermark
        // passes to ModuleManager.updateItem. Each refresh method passes null as the first
        // argument.
        container.updateViewContents(null, 6);
    }

    public void refreshWatermarkTime() {
        WaterMarkContainer container = findViewById(R.id.b3u);
        if (container == null) return;

        // Unlike the other three refresh methods, this one does not require a current module
        // before updating.
        container.updateViewContents(null, 3);
    }

    public void refreshAddressText() {
        WaterMarkContainer container = findViewById(R.id.b3u);
        if (container == null) return;
        if (container.getCurModule() == null) return;

        container.updateViewContents(null, 4);
    }

    public void refreshLatLngText() {
        WaterMarkContainer container = findViewById(R.id.b3u);
        if (container == null) return;
        if (container.getCurModule() == null) return;

        container.updateViewContents(null, 5);
    }

    public void updateLocationTip(boolean havePermission, boolean isNetworkOn, boolean isGpsOn ) {
        View locationTip = findViewById(R.id.ed);
        if (locationTip != null) {
            // The tip is hidden only when permission, network and GPS are all on.
            locationTip.setVisibility((havePermission && isNetworkOn && isGpsOn) ? GONE : VISIBLE);
        }

        TextView locationTipText = findViewById(R.id.vf);
        if (locationTipText != null) {
            // Only the first missing condition is named, checked in the order permission,
            // network, GPS; with none missing the message has an empty gap.
            String permission = !havePermission ? "手机定位权限" : !isNetworkOn ? "手机网络数据" : !isGpsOn ? "手机定位服务" : "";
            SpannableString ss = new SpannableString("无法获取地点，请开启" +  permission + "。去设置>");
            // The colored span covers the last four characters, which are exactly the fixed suffix
            // "去设置>". Changing that suffix's length means changing the 4.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.e2)), ss.length() - 4, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            locationTipText.setText(ss);
        }
    }

    public void togglePicRatio() {
        if (settingEntity == null) return;

        int[] oldRatio = settingEntity.getPicRatio();
        // Cycles null → {4,3} → {1,1} → null. A ratio whose first entry is 4 becomes 1:1, and any
        // other non-null ratio becomes null, which getPicRatio treats as screen height over width.
        int[] newRatio = oldRatio == null ? new int[]{4,3} : (oldRatio[0] == 4 ? new int[]{1,1} : null);
        settingEntity.setPicRatio(newRatio);
        // The ratio label and preview layout are updated directly from newRatio, so they follow
        // the stored setting without rebuilding the views.
        CameraOverlayLayouts.setRatioText(findViewById(R.id.w_),
                newRatio);
        CameraOverlayLayouts.adjustPreviewLayout(findViewById(R.id.b36),
                findViewById(R.id.po),
                findViewById(R.id.b2x),
                ScreenUtils.getScreenWidth(),
                getContainerHeight(),
                newRatio
        );
    }

    public void updatePermissionState(boolean locationPermission, boolean networkOn, boolean gpsOn) {
        // The tip and the icon take the same three flags, so they always change together.
        updateLocationTip(locationPermission, networkOn, gpsOn);

        updateLocationIcon(locationPermission, networkOn, gpsOn);
    }

    public void updateLocationIcon(boolean havePermission, boolean isNetworkOn, boolean isGpsOn) {
        ImageView locationIcon = findViewById(R.id.k8);
        if (locationIcon == null) return;
        // The first drawable appears only when all three flags are true. Any single false flag
        // switches to the other one.
        locationIcon.setImageDrawable(ContextCompat.getDrawable(context,
                havePermission && isNetworkOn && isGpsOn ? R.drawable.he : R.drawable.hd));
    }

    public void showWatermark(WaterMarkModuleEntity module) {
        WaterMarkContainer container = findViewById(R.id.b3u);
        if (container == null) return;

        if (module == null) {
            container.setVisibility(GONE);
            return;
        }

        curModule = module;
        // Items are updated for codes 4, 3, 5 and 6 before showModule, so the container draws
        // refreshed contents. Here module and curModule are the same object.
        ModuleManager.updateItem(module, 4);
        ModuleManager.updateItem(curModule, 3);
        ModuleManager.updateItem(curModule, 5);
        ModuleManager.updateItem(curModule, 6);
        container.showModule(curModule);
        // Made visible only after showModule, so getWatermark, which returns null while the
        // container is hidden, never captures it before the module is filled in.
        container.setVisibility(VISIBLE);
    }

    public void refreshWatermark() {
        // Re-runs showWatermark with the stored module: it updates the items again and redraws, or
        // hides the container if no module was ever shown.
        showWatermark(curModule);
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Reads the listener of the given view; a null argument throws NullPointerException.
     */
    public static OperateListener getOperateListener(CameraOperateView innerView) {
        return innerView.operateListener;
    }

    /**
     * These callbacks fire only from the click and touch handlers set up in this view, and none is
     * called while the listener is unset. onAlbumClick also requires a non-empty photo path.
     */
    public interface OperateListener {
        void onLocationTipClick();
        void onAlbumClick();
        void onFlashClick();
        void onRatioClick();
        void onSetting();
        void onSwitchCameraClick();
        void onLocationClick();
        void onWatermarkListClick();
        void onShutterClick();
        void onCloseClick();
        void onWatermarkToggle();
        void onWatermarkSelected(WaterMarkContainer view);
        void onPreviewTap(float x, float y);
    }
}
