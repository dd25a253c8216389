package com.xml.engineeringcamera;

import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.valsavia.watermarkingcamera.ui.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The location service (Baidu location and place search): a location fix with its address and the places
 * nearby, and the search of places by keyword. Results reach the callbacks on the main thread, null when there
 * is no fix or the search failed.
 */
public final class LocateManager {
    private static LocateManager instance;
    private LocationClient client;
    private final List<ResultCallback<BDLocation>> waiting = new ArrayList<>();

    public static synchronized LocateManager getInstance() {
        if (instance == null) {
            instance = new LocateManager();
        }
        return instance;
    }

    /**
     * Locates once; the flags are the callers' options, which this service does not need.
     */
    public void requestLocation(boolean a, boolean b, boolean c, ResultCallback<BDLocation> callback) {
        if (callback != null) {
            waiting.add(callback);
        }
        startLocation();
    }

    /**
     * Refreshes the location before a photo: the fix and its nearest place become the watermark's place,
     * coordinates and altitude, and the camera screen shows them.
     */
    public void refreshLocation(boolean a, boolean b, boolean c, ResultCallback<BDLocation> callback) {
        requestLocation(a, b, c, location -> {
            if (location != null) {
                ApiConfig.setLocation(location.getLongitude(), location.getLatitude());
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    ApiConfig.setPoiName(location.getPoiList().get(0).getName());
                }
                if (location.hasAltitude()) {
                    ApiConfig.setAltitude(location.getAltitude());
                }
                Activity top = ActivityUtils.getTopActivity();
                if (top instanceof CameraActivity) {
                    ((CameraActivity) top).updateWaterMarkLocate();
                    ((CameraActivity) top).updateWaterMarkLongLat();
                    ((CameraActivity) top).updateWaterMarkAltitude();
                }
            }
            if (callback != null) {
                callback.onResult(location);
            }
        });
    }

    public void startLocation() {
        if (client == null) {
            client = new LocationClient(Utils.getApp());
            client.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    boolean located = location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation;
                    List<ResultCallback<BDLocation>> callbacks = new ArrayList<>(waiting);
                    waiting.clear();
                    for (ResultCallback<BDLocation> callback : callbacks) {
                        callback.onResult(located ? location : null);
                    }
                }
            });
        }
        client.start();
    }

    public void stop() {
        if (client != null) {
            client.stop();
        }
    }

    /**
     * Stops locating, forgets the callbacks still waiting and lets the location client go.
     */
    public void release() {
        stop();
        waiting.clear();
        client = null;
    }

    /**
     * One page (from 0) of the places of the city whose name or address holds the keyword.
     */
    public void searchPoi(String city, int page, String keyword, ResultCallback<PoiResult> callback) {
        PoiSearch search = PoiSearch.newInstance();
        search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                search.destroy();
                callback.onResult(result);
            }
        });
        search.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(page));
    }
}
