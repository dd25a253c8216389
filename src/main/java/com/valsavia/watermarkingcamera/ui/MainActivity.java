/*
 * Hosts a two-tab bottom bar (a home tab and a tab that shows HistoryFragment) plus a center
 * button that opens the camera after a permission request. The tabs are built only after the first
 * layout pass has measured the bottom bar. That height goes into the static bottomBarHeight, which
 * HistoryFragment uses as its bottom padding. Tab switches go through TabSwitcher, and a callback
 * then restyles the bar and records currentTab. Back returns to the home tab before it lets the
 * activity close.
 */
package com.valsavia.watermarkingcamera.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidu.location.R;
import com.valsavia.watermarkingcamera.base.BaseFullScreenActivity;
import com.valsavia.watermarkingcamera.databinding.ActivityMainBinding;
import com.valsavia.watermarkingcamera.ui.camera.CameraActivity;
import com.valsavia.watermarkingcamera.ui.home.HomeFragment;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.TabSwitcher;

import java.util.ArrayList;

public class MainActivity extends BaseFullScreenActivity<ActivityMainBinding> {

    /**
     * 0 for the home tab, 1 for the second tab; it is set only by the style methods after a
     * switch.
     */
    public int currentTab;
    /**
     * Stays 0 until the first layout pass; HistoryFragment reads it in initView, so the fragments
     * are created only after it is set.
     */
    public static int bottomBarHeight; // 底部导航栏高度

    @Override
    public void initView() {

        binding.clScan.setOnClickListener(v -> {
            ClickTracker.track(v);
            requestCameraPermission("拍照", () -> {
                CameraActivity.start(context);
            });
        });

        // Views report a height of 0 until they are laid out, so the height is read in the global
        // layout callback.
        binding.clMine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomBarHeight = binding.clMine.getHeight();
                // Removing the listener makes this run once; otherwise every layout pass would
                // rebuild the fragments and reselect the home tab.
                binding.clMine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutMeasured();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // On the second tab, back switches to home instead of leaving; a second back press then
        // closes the activity.
        if (currentTab != 0) {
            binding.clHome.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return com.xml.engineeringcamera.R.layout.h;
    }

    public final void onLayoutMeasured() {
        // Both click listeners share this one list, so index 0 is always the home fragment and
        // index 1 is always the history fragment.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.getInstance());
        fragments.add(HistoryFragment.getInstance());

        binding.clHome.setOnClickListener(v1 -> {
            showHomeTab(fragments, v1);
        });
        binding.clMine.setOnClickListener(view -> {
            showMineTab(fragments, view);
        });
        // Selects the home tab at startup, which also sets currentTab to 0 through the style
        // callback.
        binding.clHome.performClick();
    }

    private void showHomeTab(ArrayList<Fragment> fragments, View v1) {
        TabSwitcher.switchTab(getSupportFragmentManager(), R.id.container, fragments, 0, () -> {
            applyHomeTabStyle();
        });
    }

    private void showMineTab(ArrayList<Fragment> fragments, View view) {
        TabSwitcher.switchTab(getSupportFragmentManager(), R.id.container, fragments, 1, () -> {
            applyMineTabStyle();
        });
    }


    /**
     * The selected tab uses color n0 and its active icon, and the other tab uses color ck;
     * applyMineTabStyle mirrors this.
     */
    private void applyHomeTabStyle() {
        currentTab = 0;
        binding.ivHome.setImageDrawable(ContextCompat.getDrawable(context, com.xml.engineeringcamera.R.drawable.h9));
        binding.ivMine.setImageDrawable(ContextCompat.getDrawable(context, com.xml.engineeringcamera.R.drawable.h8));

        binding.tvHome.setTextColor(ContextCompat.getColor(context, com.xml.engineeringcamera.R.color.n0));
        binding.tvMine.setTextColor(ContextCompat.getColor(context, com.xml.engineeringcamera.R.color.ck));
    }

    private void applyMineTabStyle() {
        currentTab = 1;
        binding.ivHome.setImageDrawable(ContextCompat.getDrawable(context, com.xml.engineeringcamera.R.drawable.h_));
        binding.ivMine.setImageDrawable(ContextCompat.getDrawable(context, com.xml.engineeringcamera.R.drawable.h7));

        binding.tvHome.setTextColor(ContextCompat.getColor(context, com.xml.engineeringcamera.R.color.ck));
        binding.tvMine.setTextColor(ContextCompat.getColor(context, com.xml.engineeringcamera.R.color.n0));
    }
}
