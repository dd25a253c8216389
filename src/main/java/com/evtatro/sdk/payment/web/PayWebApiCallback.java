/*
 * Reports an OkHttp call's outcome: an exception, or a typed Serializable result plus the raw
 * response.
 */
package com.evtatro.sdk.payment.web;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

public interface PayWebApiCallback<T extends Serializable> {
    public void onFailure(Call call, Exception e);

    public void onResponse(T result, Call call, Response response);
}
