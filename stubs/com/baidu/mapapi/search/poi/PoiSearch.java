package com.baidu.mapapi.search.poi;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.xml.engineeringcamera.R;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Baidu search SDK stand-in (the SDK is not served): searchInCity asks the server stand-in (string url_test,
 * /place/search) for the places of the city whose name or address holds the keyword, a page at a time; the
 * listener hears the result on the main thread, null when the server could not be reached.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String url = Utils.getApp().getString(R.string.url_test) + "/place/search?city=" + Uri.encode(option.city)
                + "&keyword=" + Uri.encode(option.keyword) + "&page=" + option.pageNum;
        new Thread(() -> {
            PoiResult result;
            try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                result = new Gson().fromJson(in, PoiResult.class);
            } catch (Exception e) {
                // On failure the listener gets null, whereas the Baidu SDK passes a PoiResult
                // carrying an error.
                result = null;
            }
            PoiResult found = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onGetPoiResult(found);
                }
            });
        }).start();
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
