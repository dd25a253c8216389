/*
 * Follows the same parsing path as HttpBaseCallBack. It rejects 404 and 5xx codes, missing or
 * empty bodies, an unparameterized subclass and a null parse. Every failure calls the
 * argument-less onGetFailure, so subclasses learn only that the request failed, not why. Both
 * success and failure are delivered on the UI thread.
 */
package com.valsavia.watermarkingcamera.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class HttpBaseListCallBack<T> implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        ThreadUtils.runOnUiThread(()->{
            onGetFailure();
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.code() == 404 || response.code() >= 500) {
                ThreadUtils.runOnUiThread(()->{
                    onGetFailure();
                });
                return;
            }
            if (response.body() == null) {
                ThreadUtils.runOnUiThread(()->{
                    onGetFailure();
                });
                return;
            }
            String result = response.body().string();
            if (TextUtils.isEmpty(result)) {
                ThreadUtils.runOnUiThread(()->{
                    onGetFailure();
                });
               
                return;
            }
            // T must be fixed by a direct subclass, e.g. new HttpBaseListCallBack<List<Foo>>()
            // {...}, so that Gson sees the full generic type, including the list's element type.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type == null) {
                ThreadUtils.runOnUiThread(()->{
                    onGetFailure();
                });
            
                return;
            }
            Gson gson = new Gson();
            Object bean = gson.fromJson(result, type.getActualTypeArguments()[0]);
            if (bean == null) {
                ThreadUtils.runOnUiThread(()->{
                    onGetFailure();
                });
                return;
            }
            ThreadUtils.runOnUiThread(()->{
                deliverSuccess(bean);
            });

        } catch (Exception e) {
            // Exceptions from reading, casting or parsing end in the same bare failure call as
            // every other error path.
            e.printStackTrace();
            ThreadUtils.runOnUiThread(()->{
                onGetFailure();
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(Object bean) {
        onGetSuccess((T) bean);
    }

    public abstract void onGetFailure();

    public abstract void onGetSuccess(T t);
}
