/*
 * Builds the camera screen's overlay views in code and hands them back through a callback instead
 * of adding them to a parent. Each create method sizes its views from the screen width and gives
 * them fixed ids and ConstraintLayout params whose constraints name each other's ids, so the
 * caller must add the returned views of one call to a single ConstraintLayout. The two offset
 * helpers recompute the heights of the bottom control row and the top icon row. When no ratio is
 * set, createLocationTip and adjustPreviewLayout both use those offsets to keep the views with ids
 * ed and b3u clear of the rows.
 */
package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.valsavia.watermarkingcamera.customview.ReferenceLine;
import com.valsavia.watermarkingcamera.customview.WaterMarkContainer;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * 相机页布局创建。
 */
public class CameraOverlayLayouts {

    /**
     * Does nothing when the view is not an ImageView; otherwise the shared ImageLoader instance
     * loads imageUrl into it.
     */
    public static void loadImageInto(Context context, View imageView, String imageUrl) {
        if (!(imageView instanceof ImageView)) return;
        ImageLoader.getInstance().load(context, imageUrl, (ImageView) imageView);
    }

    /**
     * Builds the six bottom-row views and passes them to callback in the order close, photo
     * capture, camera, video setting, pause, toggle; when callback is null the views are built and
     * dropped.
     */
    public static void createControlBar(Context context, int screenWidth, ResultCallback<View[]> callback) {
        // Side buttons are 12.5% of the screen width and the camera button 17.5%, each padding a
        // fraction of its button. For a 1080 px width: width 135, iconPadding 40 (40.5 truncated),
        // cameraWidth 189, cameraInnerIconPadding 18.
        int width = Float.valueOf(screenWidth * 0.125f).intValue();
        int iconPadding = Float.valueOf(width * 0.3f).intValue();
        int photoIconPadding = Float.valueOf(width * 0.15f).intValue();
        int videoIconPadding = Float.valueOf(width * 0.2f).intValue();
        int pauseIconPadding = Float.valueOf(width * 0.25f).intValue();
        int rotateIconPadding = Float.valueOf(width * 0.23f).intValue();
        int cameraWidth = Float.valueOf(screenWidth * 0.175f).intValue();
        int cameraInnerIconPadding = Float.valueOf(cameraWidth * 0.1f).intValue();

        ImageView closeView = new ImageView(context);
        closeView.setId(R.id.jt);
        closeView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        closeView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gr));

        ImageView photoCaptureView = new ImageView(context);
        photoCaptureView.setId(R.id.ke);
        photoCaptureView.setPadding(photoIconPadding, photoIconPadding, photoIconPadding, photoIconPadding);

        ImageView cameraView = new ImageView(context);
        cameraView.setId(R.id.ks);
        cameraView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gp));
        cameraView.setPadding(cameraInnerIconPadding, cameraInnerIconPadding, cameraInnerIconPadding, cameraInnerIconPadding);
        cameraView.setBackground(ShapeUtils.createShape(DensityUtils.dp2px(1), Color.WHITE, DensityUtils.dp2px(5), Color.TRANSPARENT));

        ImageView videoSettingView = new ImageView(context);
        videoSettingView.setId(R.id.jy);
        videoSettingView.setPadding(videoIconPadding, videoIconPadding, videoIconPadding, videoIconPadding);
        videoSettingView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.h2));

        ImageView pauseView = new ImageView(context);
        pauseView.setId(R.id.k8);
        pauseView.setPadding(pauseIconPadding, pauseIconPadding, pauseIconPadding, pauseIconPadding);
        pauseView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hd));

        ImageView toggleView = new ImageView(context);
        toggleView.setId(R.id.kw);
        toggleView.setPadding(rotateIconPadding, rotateIconPadding, rotateIconPadding, rotateIconPadding);
        toggleView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hr));

        // Close sits between the parent's left edge and the photo-capture button, and its top and
        // bottom constraints centre it vertically on the camera button.
        ConstraintLayout.LayoutParams closeParams = new ConstraintLayout.LayoutParams(width, width);
        closeParams.leftToLeft = ConstraintSet.PARENT_ID;
        closeParams.rightToLeft = photoCaptureView.getId();
        closeParams.topToTop = cameraView.getId();
        closeParams.bottomToBottom = cameraView.getId();
        closeView.setLayoutParams(closeParams);

        ConstraintLayout.LayoutParams albumParams = new ConstraintLayout.LayoutParams(width, width);
        albumParams.setMarginEnd(DensityUtils.dp2px(20));
        albumParams.leftToRight = closeView.getId();
        albumParams.rightToLeft = cameraView.getId();
        albumParams.topToTop = cameraView.getId();
        albumParams.bottomToBottom = cameraView.getId();
        photoCaptureView.setLayoutParams(albumParams);

        // The camera button anchors the whole row: centred horizontally, 20 dp above the parent
        // bottom. getBottomBarOffset repeats this size and margin, so a change to either here must
        // be matched there.
        ConstraintLayout.LayoutParams cameraParams = new ConstraintLayout.LayoutParams(cameraWidth, cameraWidth);
        cameraParams.leftToLeft = ConstraintSet.PARENT_ID;
        cameraParams.rightToRight = ConstraintSet.PARENT_ID;
        cameraParams.bottomToBottom = ConstraintSet.PARENT_ID;
        cameraParams.setMargins(0, 0, 0, DensityUtils.dp2px(20));
        cameraView.setLayoutParams(cameraParams);

        ConstraintLayout.LayoutParams videoSettingParams = new ConstraintLayout.LayoutParams(width, width);
        videoSettingParams.setMarginStart(DensityUtils.dp2px(20));
        videoSettingParams.leftToRight = cameraView.getId();
        videoSettingParams.rightToLeft = toggleView.getId();
        videoSettingParams.topToTop = cameraView.getId();
        videoSettingParams.bottomToBottom = cameraView.getId();
        videoSettingView.setLayoutParams(videoSettingParams);

        // Pause takes the same constraints as the video setting view, so the two overlap in one
        // slot to the right of the camera button.
        ConstraintLayout.LayoutParams pauseParams = new ConstraintLayout.LayoutParams(width, width);
        pauseParams.setMarginStart(DensityUtils.dp2px(20));
        pauseParams.leftToRight = cameraView.getId();
        pauseParams.rightToLeft = toggleView.getId();
        pauseParams.topToTop = cameraView.getId();
        pauseParams.bottomToBottom = cameraView.getId();
        pauseView.setLayoutParams(pauseParams);

        // The toggle hangs off the video setting view rather than pause, so its place depends on
        // that view staying in the layout.
        ConstraintLayout.LayoutParams toggleParams = new ConstraintLayout.LayoutParams(width, width);
        toggleParams.leftToRight = videoSettingView.getId();
        toggleParams.rightToRight = ConstraintSet.PARENT_ID;
        toggleParams.topToTop = cameraView.getId();
        toggleParams.bottomToBottom = cameraView.getId();
        toggleView.setLayoutParams(toggleParams);
        // INVISIBLE, unlike GONE, keeps the view's size in the layout, so the toggle anchored to
        // its right edge keeps its place while the view is hidden.
        videoSettingView.setVisibility(View.INVISIBLE);

        if (callback != null) callback.onResult(new View[]{closeView, photoCaptureView, cameraView, videoSettingView, pauseView, toggleView});
    }

    /**
     * Height the bottom control row takes from the screen bottom: the camera button size (17.5% of
     * width), its 20 dp bottom margin and the navigation bar. With a 1080 px width that is 189 px
     * plus 20 dp plus the bar height.
     */
    public static int getBottomBarOffset() {
        return Float.valueOf(ScreenUtils.getScreenWidth() * 0.175f).intValue()
                + DensityUtils.dp2px(20) + UltimateBarX.getNavigationBarHeight();
    }

    /**
     * Updates the ratio label in place. Non-TextView input is ignored. Otherwise the view's layout
     * params must be LinearLayout params, as createRatioBar gives them, and a non-null ratio needs
     * at least two entries.
     */
    public static void setRatioText(View ratioText, int[] ratio) {
        if (!(ratioText instanceof TextView)) return;
        ((TextView) ratioText).setText(ratio == null ? "全屏" : ratio[0] + ":" + ratio[1]);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ratioText.getLayoutParams();
        // Margins are 0 for full screen or when the first term is 1, else 2 dp on each side;
        // createRatioBar instead drops the margin when the two terms are equal.
        int margin = ratio == null || ratio[0] == 1 ? 0 : DensityUtils.dp2px(2);
        params.setMargins(margin, 0, margin, 0);
        ratioText.setLayoutParams(params);
    }

    /**
     * Resizes the top container, the preview window and the window's two bars for a new ratio.
     * ratio is read as height over width, so {4, 3} on a 1080 px wide screen gives a 1440 px tall
     * preview; a null ratio uses the screen's own height over width.
     */
    public static void adjustPreviewLayout(View topContainer,View videoWindow,View bottomContainer, int screenWidth, int screenHeight, int[] ratio) {
        float realRatio = 0;
        if (ratio == null) {
            realRatio = 1.0f*screenHeight/screenWidth;
        }else{
            realRatio = 1f*ratio[0] / ratio[1];
        }
        int previewHeight = Float.valueOf(screenWidth * realRatio).intValue();
        // leftoverHeight is the height below the preview, kept between 0 and screenHeight. A
        // preview taller than the screen, as with a null ratio or a tall ratio, gives 0 instead of
        // a negative height.
        int leftoverHeight = Math.max(0, Math.min(screenHeight, screenHeight - previewHeight));//规范leftoverHeight上下限
        int topHeight = 1;
        // With space left over, the top takes 30% of it: a 2340 px screen and a 1440 px preview
        // leave 900, so topHeight is 270. With none it stays 1 px, as in createLetterbox.
        if (leftoverHeight != 0) {
            topHeight = Float.valueOf(leftoverHeight * 0.3f).intValue();
        }
        // Each target view is optional and null ones are skipped, but a non-null one must already
        // have layout params.
        if(topContainer != null){
            ViewGroup.LayoutParams topLayoutParams = topContainer.getLayoutParams();
            topLayoutParams.height = topHeight;
            topContainer.setLayoutParams(topLayoutParams);
        }
        if (videoWindow != null) {
            ViewGroup.LayoutParams videoWindowLayoutParams = videoWindow.getLayoutParams();
            videoWindowLayoutParams.height = previewHeight;
            videoWindow.setLayoutParams(videoWindowLayoutParams);

            // Finds the location strip created by createLocationTip through its id. In full-screen
            // mode its top margin becomes getTopBarOffset so it clears the top icon row; with a
            // set ratio the margin returns to 0.
            View videoWindowTopBar = videoWindow.findViewById(R.id.ed);
            if(videoWindowTopBar != null){
                ViewGroup.LayoutParams topBarLayoutParams = videoWindowTopBar.getLayoutParams();
                if(topBarLayoutParams instanceof ViewGroup.MarginLayoutParams){
                    ((ViewGroup.MarginLayoutParams)topBarLayoutParams).setMargins(0,ratio != null ? 0 : getTopBarOffset() ,0,0);
                }
            }

            // Finds the watermark container by the id createLocationTip gave it. In full-screen
            // mode its bottom margin becomes getBottomBarOffset so it clears the control row; with
            // a set ratio the margin is 0.
            View videoWindowBottomBar = videoWindow.findViewById(R.id.b3u);
            if(videoWindowBottomBar != null){
                ViewGroup.LayoutParams bottomBarLayoutParams = videoWindowBottomBar.getLayoutParams();
                if(bottomBarLayoutParams instanceof ViewGroup.MarginLayoutParams){
                    ((ViewGroup.MarginLayoutParams)bottomBarLayoutParams).setMargins(0,0,0,ratio != null ? 0 : getBottomBarOffset() );
                }
            }
        }
    }

    /**
     * Height of the top icon row: one icon (10% of width, as in createRatioBar) plus the status
     * bar height, which createRatioBar uses as the settings button's top margin.
     */
    public static int getTopBarOffset() {
        return Float.valueOf(ScreenUtils.getScreenWidth() * 0.1f).intValue()+UltimateBarX.getStatusBarHeight();
    }

    /**
     * Returns settings, ratio background, flash and switch-camera, in that order. Icons are 10% of
     * the screen width. The flash, ratio and switch-camera icons hang off the settings button's
     * top, which carries the status-bar margin. A ratio that is not exactly two elements is
     * treated as full screen.
     */
    public static void createRatioBar(Context context, int screenWidth, int[] ratio, int flashMode, int cameraFacing, ResultCallback<View[]> callback) {
        // For a 1080 px width the icons are 108 px with 23 px padding (23.76 truncated).
        int width = Float.valueOf(screenWidth * 0.1f).intValue();
        int iconPadding = Float.valueOf(width * 0.22f).intValue();
        ImageView settingsView = new ImageView(context);
        settingsView.setId(R.id.kn);
        settingsView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hk));

        ConstraintLayout.LayoutParams settingsParams = new ConstraintLayout.LayoutParams(width, width);
        // Only the settings button carries the status-bar top margin; the other three align their
        // tops to it, so the row moves as one.
        settingsParams.setMargins(DensityUtils.dp2px(10), UltimateBarX.getStatusBarHeight(), 0, 0);
        settingsParams.leftToLeft = ConstraintSet.PARENT_ID;
        settingsParams.topToTop = ConstraintSet.PARENT_ID;
        settingsView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        settingsView.setLayoutParams(settingsParams);

        ImageView switchCameraView = new ImageView(context);
        switchCameraView.setId(R.id.kq);
        switchCameraView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hn));
        // Right of settings the row is built from the right edge inward: switch camera on the
        // parent edge, flash 5 dp to its left, then the ratio box 5 dp left of flash.
        ConstraintLayout.LayoutParams switchCameraParams = new ConstraintLayout.LayoutParams(width, width);
        switchCameraParams.setMarginEnd(DensityUtils.dp2px(10));
        switchCameraParams.rightToRight = ConstraintSet.PARENT_ID;
        switchCameraParams.topToTop = settingsView.getId();
        switchCameraView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        switchCameraView.setLayoutParams(switchCameraParams);

        ImageView flashView = new ImageView(context);
        flashView.setId(R.id.jz);
        flashView.setImageDrawable(ContextCompat.getDrawable(context,
                flashMode == 0 ? R.drawable.h5 : (flashMode == 1 ? R.drawable.h3 : R.drawable.h4)));

        ConstraintLayout.LayoutParams flashParams = new ConstraintLayout.LayoutParams(width, width);
        flashParams.setMarginEnd(DensityUtils.dp2px(5));
        flashParams.rightToLeft = switchCameraView.getId();
        flashParams.topToTop = settingsView.getId();
        flashView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        flashView.setLayoutParams(flashParams);

        // The ratio label sits inside a LinearLayout, whose LinearLayout params setRatioText later
        // casts to when it changes the label's margins.
        LinearLayout bg = new LinearLayout(context);
        bg.setId(R.id.m9);
        ConstraintLayout.LayoutParams ratioBgParams = new ConstraintLayout.LayoutParams(width, width);
        ratioBgParams.setMarginEnd(DensityUtils.dp2px(5));
        ratioBgParams.rightToLeft = flashView.getId();
        ratioBgParams.topToTop = settingsView.getId();
        bg.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        bg.setLayoutParams(ratioBgParams);

        TextView ratioView = new TextView(context);
        ratioView.setId(R.id.w_);
        ratioView.setTextColor(Color.WHITE);
        ratioView.setTextSize(10);
        ratioView.setGravity(Gravity.CENTER);
        ratioView.setBackground(ShapeUtils.createShape(DensityUtils.dp2px(1), Color.WHITE, DensityUtils.dp2px(5), Color.TRANSPARENT));
        ratioView.setText(ratio == null || ratio.length != 2 ? "全屏" : ratio[0] + ":" + ratio[1]);
        LinearLayout.LayoutParams ratioParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ratioParams.gravity = Gravity.CENTER;
        // Side margins of 2 dp apply only to a two-element ratio with unequal terms, such as {4,
        // 3}; {1, 1} and full screen fill the box.
        if (ratio != null && ratio.length == 2 && ratio[0] != ratio[1]) {
            ratioParams.setMargins(DensityUtils.dp2px(2), 0, DensityUtils.dp2px(2), 0);
        }
        ratioView.setLayoutParams(ratioParams);
        bg.addView(ratioView);

        if (callback != null) callback.onResult(new View[]{settingsView, bg, flashView, switchCameraView});
    }

    /**
     * Passes back, in order, a full-size ReferenceLine, a full-size watermark container and a
     * location tip strip. In full-screen mode (null ratio) the container and strip start with the
     * same bottom and top margins adjustPreviewLayout gives them.
     */
    public static void createLocationTip(Context context, int screenWidth, int[] ratio, ResultCallback<View[]> callback) {
        ReferenceLine referenceLine = new ReferenceLine(context);
        referenceLine.setId(R.id.q7);
        ConstraintLayout.LayoutParams referenceLineParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        referenceLineParams.topToTop = ConstraintSet.PARENT_ID;
        referenceLineParams.leftToLeft = ConstraintSet.PARENT_ID;
        referenceLineParams.rightToRight = ConstraintSet.PARENT_ID;
        referenceLineParams.bottomToBottom = ConstraintSet.PARENT_ID;
        referenceLine.setLayoutParams(referenceLineParams);

        //水印容器
        FrameLayout watermarkLayout = new WaterMarkContainer(context);
        // adjustPreviewLayout looks up this id when it resets the container's bottom margin.
        watermarkLayout.setId(R.id.b3u);
        ConstraintLayout.LayoutParams watermarkParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        watermarkParams.topToTop = ConstraintSet.PARENT_ID;
        watermarkParams.leftToLeft = ConstraintSet.PARENT_ID;
        watermarkParams.rightToRight = ConstraintSet.PARENT_ID;
        watermarkParams.bottomToBottom = ConstraintSet.PARENT_ID;
        watermarkParams.setMargins(0,0,0,ratio == null ? getBottomBarOffset() : 0);
        watermarkLayout.setLayoutParams(watermarkParams);

        ConstraintLayout locationLayout = new ConstraintLayout(context);
        // adjustPreviewLayout looks up this id when it resets the strip's top margin.
        locationLayout.setId(R.id.ed);
        ConstraintLayout.LayoutParams locationParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        locationParams.topToTop = ConstraintSet.PARENT_ID;
        locationParams.leftToLeft = ConstraintSet.PARENT_ID;
        locationParams.rightToRight = ConstraintSet.PARENT_ID;
        locationParams.setMargins(0,ratio == null ? getTopBarOffset() : 0,0,0);
        locationLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.ol));
        locationLayout.setLayoutParams(locationParams);

        TextView locationView = new TextView(context);
        locationView.setId(R.id.vf);
        locationView.setTextColor(ContextCompat.getColor(context,R.color.cy));
        locationView.setTextSize(14);
        SpannableString locationSs = new SpannableString("无法获取地点，请开启手机定位服务。去设置>");
        ForegroundColorSpan linkColor = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.e2));
        // Colours only the last four characters, the trailing prompt of the message.
        // INCLUSIVE_EXCLUSIVE extends the colour to text later inserted at the span's start but
        // not at its end.
        locationSs.setSpan(linkColor, locationSs.length()-4, locationSs.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        locationView.setText(locationSs);
        // Constrained to all four parent sides, the text is centred vertically in the strip, whose
        // WRAP_CONTENT height follows it.
        ConstraintLayout.LayoutParams locationViewParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        locationViewParams.setMarginStart(DensityUtils.dp2px(15));
        locationViewParams.topToTop = ConstraintSet.PARENT_ID;
        locationViewParams.leftToLeft = ConstraintSet.PARENT_ID;
        locationViewParams.rightToRight = ConstraintSet.PARENT_ID;
        locationViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        locationLayout.addView(locationView,locationViewParams);

        // The close icon is 9% of width with 37.5% padding: 97 px and 36 px for a 1080 px screen.
        int closeLocationSize = Float.valueOf(screenWidth * 0.09f).intValue();
        int closeLocationIconPadding = Float.valueOf(closeLocationSize * 0.375f).intValue();
        ImageView closeLocationView = new ImageView(context);
        closeLocationView.setId(R.id.k3);
        closeLocationView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gr));
        closeLocationView.setPadding(closeLocationIconPadding, closeLocationIconPadding, closeLocationIconPadding, closeLocationIconPadding);

        ConstraintLayout.LayoutParams closeLocationParams = new ConstraintLayout.LayoutParams(closeLocationSize, closeLocationSize);
        closeLocationParams.topToTop = ConstraintSet.PARENT_ID;
        closeLocationParams.rightToRight = ConstraintSet.PARENT_ID;
        closeLocationParams.bottomToBottom = ConstraintSet.PARENT_ID;
        locationLayout.addView(closeLocationView,closeLocationParams);

        // GONE takes the strip out of the layout; this method never shows it again.
        closeLocationView.setOnClickListener(v -> locationLayout.setVisibility(View.GONE));

        if (callback != null) callback.onResult(new View[]{referenceLine, watermarkLayout, locationLayout});
    }

    /**
     * Splits the screen into a black top strip, a preview area and a black bottom strip. The
     * preview area is screenWidth * picRatio tall. The top strip takes topCoverRatio of the height
     * left over. The bottom strip fills what remains, using 0x0 constraint sizing.
     */
    public static void createLetterbox(Context context, int screenWidth, int screenHeight,
                                       float picRatio, float topCoverRatio, ResultCallback<View[]> callback) {
        // picRatio is height over width, so 4/3 on a 1080 px width gives a 1440 px preview; the
        // clamp keeps the leftover between 0 and screenHeight.
        int previewHeight = Float.valueOf(screenWidth * picRatio).intValue();
        int topHeight = Math.max(0, Math.min(screenHeight, screenHeight - previewHeight));//规范上下限

        // With nothing left over, the top strip gets 1 px instead of 0. For example, width 1080,
        // picRatio 4/3 and height 1920 leave 480. With topCoverRatio 0.3 the top strip becomes 144.
        if (topHeight == 0) {
            topHeight = 1;
        } else {
            topHeight = Float.valueOf(topHeight * topCoverRatio).intValue();
        }

        View greyTopView = new View(context);
        greyTopView.setId(R.id.b36);
        greyTopView.setBackgroundColor(Color.BLACK);
        // The top strip has a fixed pixel width, and the preview hangs below it by id, so a change
        // in its height moves the preview and the bottom strip down with it.
        ConstraintLayout.LayoutParams topParams = new ConstraintLayout.LayoutParams(screenWidth, topHeight);
        topParams.topToTop = ConstraintSet.PARENT_ID;
        topParams.leftToLeft = ConstraintSet.PARENT_ID;
        topParams.rightToRight = ConstraintSet.PARENT_ID;
        greyTopView.setLayoutParams(topParams);

        RelativeLayout rl = new RelativeLayout(context);
        rl.setId(R.id.po);
        ConstraintLayout.LayoutParams rlParams = new ConstraintLayout.LayoutParams(screenWidth, previewHeight);
        rlParams.topToBottom = greyTopView.getId();
        rlParams.leftToLeft = ConstraintSet.PARENT_ID;
        rlParams.rightToRight = ConstraintSet.PARENT_ID;
        rl.setLayoutParams(rlParams);

        View greyBottomView = new View(context);
        greyBottomView.setId(R.id.b2x);
        greyBottomView.setBackgroundColor(Color.BLACK);
        // A 0 x 0 size means match constraints, so the bottom strip stretches from the preview's
        // bottom to the parent's bottom and shrinks to nothing when the preview reaches it.
        ConstraintLayout.LayoutParams bottomParams = new ConstraintLayout.LayoutParams(0, 0);
        bottomParams.leftToLeft = ConstraintSet.PARENT_ID;
        bottomParams.topToBottom = rl.getId();
        bottomParams.rightToRight = ConstraintSet.PARENT_ID;
        bottomParams.bottomToBottom = ConstraintSet.PARENT_ID;
        greyBottomView.setLayoutParams(bottomParams);

        // Callers receive the top strip, the preview container and the bottom strip in that order.
        if (callback != null) callback.onResult(new View[]{greyTopView, rl, greyBottomView});
    }
}
