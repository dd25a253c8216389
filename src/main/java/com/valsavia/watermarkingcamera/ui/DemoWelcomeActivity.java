/*
 * Runs the splash screen's data-loading step: it calls StartApp.initStorage, agrees to the map SDK
 * privacy terms, initializes the map SDK, sets BD09LL as its coordinate type and then calls
 * SplashUI.preInitGdt.
 */
package com.valsavia.watermarkingcamera.ui;

import android.app.ui.WelcomeActivity;

import com.android.vy.SplashUI;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.valsavia.watermarkingcamera.application.StartApp;
import com.xml.engineeringcamera.AppContext;

public class DemoWelcomeActivity extends WelcomeActivity {
    @Override
    public void loadData() {
        StartApp.initStorage();
        //初始化地图
        SDKInitializer.setAgreePrivacy(AppContext.getContext(), true);
        // A failed map SDK initialization is only printed, so the coordinate type and the SplashUI
        // call still run afterwards.
        try {
            SDKInitializer.initialize(AppContext.getContext());
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //预初始化广点通
        SplashUI.preInitGdt(getApplicationContext());
    }

}
