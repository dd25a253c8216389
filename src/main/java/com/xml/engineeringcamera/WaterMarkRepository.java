package com.xml.engineeringcamera;

import com.valsavia.watermarkingcamera.entity.water_mark.NetEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.NetModuleEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.NetTypeEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.valsavia.watermarkingcamera.net.HttpBaseCallBack;
import com.valsavia.watermarkingcamera.net.NetClient;

import java.util.List;

/**
 * The watermark templates of the template server (ApiConfig.getBaseUrl()): the categories, the
 * templates of a category, one template. Each answer reaches the callback on the main thread, null
 * when the request failed.
 */
public final class WaterMarkRepository {

    /**
     * The category list, from types.json under the base URL.
     */
    public static void loadTypes(ResultCallback<NetEntity> callback) {
        NetClient.get(ApiConfig.getBaseUrl() + "types.json", new HttpBaseCallBack<NetEntity>() {
            @Override
            public void onGetFailure(String msg) {
                // The failure message is dropped, so callers see only null.
                callback.onResult(null);
            }

            @Override
            public void onGetSuccess(NetEntity data) {
                callback.onResult(data);
            }
        });
    }

    public static void loadModules(NetTypeEntity type, ResultCallback<List<NetModuleEntity>> callback) {
        // Without a category no request is made; the callback still gets null, at once and on the
        // calling thread.
        if (type == null) {
            callback.onResult(null);
            return;
        }
        // The category's JSON path is appended to the base URL unchanged.
        NetClient.get(ApiConfig.getBaseUrl() + type.getJsonPath(), new HttpBaseCallBack<List<NetModuleEntity>>() {
            @Override
            public void onGetFailure(String msg) {
                callback.onResult(null);
            }

            @Override
            public void onGetSuccess(List<NetModuleEntity> data) {
                callback.onResult(data);
            }
        });
    }

    /**
     * One template, from the JSON path of its NetModuleEntity.
     */
    public static void loadModule(String jsonPath, ResultCallback<WaterMarkModuleEntity> callback) {
        // Each call makes its own request; nothing is cached here.
        NetClient.get(ApiConfig.getBaseUrl() + jsonPath, new HttpBaseCallBack<WaterMarkModuleEntity>() {
            @Override
            public void onGetFailure(String msg) {
                callback.onResult(null);
            }

            @Override
            public void onGetSuccess(WaterMarkModuleEntity data) {
                callback.onResult(data);
            }
        });
    }
}
