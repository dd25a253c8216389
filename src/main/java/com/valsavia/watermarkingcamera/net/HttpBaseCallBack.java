/*
 * OkHttp callback that turns a raw HTTP reply into a typed object with Gson and reports either
 * onGetSuccess or onGetFailure on the UI thread. onResponse first rejects 404 and 5xx codes, then
 * a missing body, then an empty body, and only then parses using the type a subclass fixed for T.
 * Each failure path maps to a fixed message, and any exception thrown along the way is caught and
 * reported with its own message.
 */
package com.valsavia.watermarkingcamera.net;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class HttpBaseCallBack<T> implements Callback {

    public abstract void onGetFailure(String msg);

    public abstract void onGetSuccess(T data);

    @Override
    public void onFailure(Call call, final IOException e) {
        // The exception's own message wins; only when it is empty does the connectivity check
        // choose between the request-error text and the offline text.
        final String message = e.getMessage();
        //判断是否网络问题
        final String  errorMessage =  NetworkUtils.isConnected() ? "请求出错!" : "网络错误！";
        // OkHttp calls this on a background thread, so the result is posted to the UI thread
        // before subclasses see it.
        ThreadUtils.runOnUiThread(() ->failWithMessage(message, errorMessage));
    }

    private void failWithMessage(String message, String errorMessage) {
        onGetFailure(TextUtils.isEmpty(message)?errorMessage:message);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Among client errors only 404 is singled out; codes such as 400 or 403 go on to
            // parsing.
            if (response.code() == 404 || response.code() >= 500) {
                ThreadUtils.runOnUiThread(() -> {
                    failServerError();
                });
                return;
            }
            if (response.body() == null) {
                ThreadUtils.runOnUiThread(() -> {
                    failEmptyResponse();
                });
                return;
            }
            // An OkHttp body can be read only once, so the text is kept in this local for the
            // checks and parsing that follow.
            String result = response.body().string();
            if (TextUtils.isEmpty(result)) {
                ThreadUtils.runOnUiThread(()->{failEmptyData();});
                return;
            }
            Log.e(HttpBaseCallBack.class.getSimpleName(), result);
            // Reads T from the subclass declaration, so the callback must be a subclass that fixes
            // T, e.g. new HttpBaseCallBack<Foo>() {...}. If the generic superclass is not
            // parameterized, this cast throws and the catch below reports the failure.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type == null) {
                ThreadUtils.runOnUiThread(()->{
                    failNoGenericType();
                });
                return;
            }
            Gson gson = new Gson();
            Object bean = gson.fromJson(result, type.getActualTypeArguments()[0]);
            // Gson returns null for input such as the JSON literal null; that case is reported as
            // a data error instead of being passed on.
            if (bean == null) {
                ThreadUtils.runOnUiThread(()->{
                    failDataError();
                });
                return;
            }
            ThreadUtils.runOnUiThread(()->{
                deliverResult(bean);
            });
        } catch (Exception e) {
            // Catches body-reading errors, the reflective cast and Gson syntax errors. The
            // reported text falls back to the generic request-error message when the exception has
            // none.
            e.printStackTrace();
            ThreadUtils.runOnUiThread(()->{
                failWithException(e);
            });
        }
    }

    private void failEmptyResponse() {
        onGetFailure("返回为空！");
    }

    private void failNoGenericType() {
        onGetFailure("数据出错！");
    }

    private void failEmptyData() {
        onGetFailure("数据为空！");
    }

    private void failServerError() {
        onGetFailure("请求出错！");
    }

    private void failWithException(Exception e) {
        onGetFailure(TextUtils.isEmpty(e.getMessage()) ? "请求出错！" : e.getMessage());
    }

    private void failDataError() {
        onGetFailure("数据出错！");
    }

    @SuppressWarnings("unchecked")
    private void deliverResult(Object bean) {
        onGetSuccess((T) bean);
    }

    private void doNext(T bean) {
        // Branches on the envelope code: -1 reports an exception, 200 delivers the object, and any
        // other code reports a failure. Objects that are not a BaseResponse fail too.
        if (bean instanceof BaseResponse) {
            BaseResponse response= (BaseResponse) bean;
            switch (response.getResult_code()) {
                case -1:
                    ThreadUtils.runOnUiThread(()->{
                        failRequestException();
                    });
                    break;

                case 200:
                    ThreadUtils.runOnUiThread(()->{
                        deliverSuccessData(bean);
                    });
                    break;

                default:
                    ThreadUtils.runOnUiThread(()->{
                        failRequest();
                    });
                    break;
            }
        } else {
            ThreadUtils.runOnUiThread(()->{
                failNonBaseResponse();
            });
        }
    }

    private void failNonBaseResponse() {
        onGetFailure("请求失败！");
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccessData(Object bean) {
        onGetSuccess((T) bean);
    }

    private void failRequestException() {
        onGetFailure("请求异常！");
    }

    private void failRequest() {
        onGetFailure("请求失败！");
    }
}
