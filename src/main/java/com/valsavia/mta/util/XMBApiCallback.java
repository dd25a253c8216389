/*
 * Receives XMBApi results, either the parsed data with its call and response, or the call with a
 * failure exception.
 */
package com.valsavia.mta.util;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 网络请求回调
 */
public interface XMBApiCallback<T extends Serializable> {
	void onFailure(
			Call call, Exception exception);

	/**
	 * @param data
	 *            解析后的data
	 */
	void onResponse(T data, Call call, Response response);

}
