/*
 * Wraps a statistics backend's HTTP endpoints for sending events and feedback, querying recent
 * feedback and fetching per-app online configuration. Each request passes
 * AppUtils.checkMtaPermission first and returns silently when it fails, except that
 * updateOnlineConfig still runs when preloading is wanted. Parameters are collected in a string
 * map, XMBSign.buildUrlData turns it into the data value, and XMBOkHttp sends it, with results
 * going back through XMBApiCallback. The many sendEvent and sendFeedback overloads only build the
 * map and funnel into the three-argument versions, which default to POST. The query methods fall
 * back to AppCacheManager entries written after earlier successful replies.
 */
package com.valsavia.mta.util;

import android.app.ui.FeedbackService;
import android.app.ui.FeedbackUI;

import com.normedex.sdk.ui.vo.FeedBackBean;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.vo.OnlineConfigBean;
import com.xml.engineeringcamera.Logger;
import com.google.gson.reflect.TypeToken;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * <p>
 * 统计服务接口：发送事件、发送反馈、查询反馈、获取在线参数
 * </p>
 */
public class XMBApi {

	/**
	 * Log tag, also used as the key for Spu.isPositiveDefault, which decides whether debug lines
	 * are written.
	 */
	private static final String TAG = "XMBApi";

	/**
	 * name() of the enum constant, so the simple overloads send the string "user" as the type
	 * value.
	 */
	private static final String TYPE_NAME = FeedbackUI.SenderType.user.name();

	/**
	 * Query-string prefix: GET requests are built as endpoint + "?data=" + the signed data string.
	 */
	private static final String URL_DATA_HEAD = "?data=";

	/**
	 * <p>
	 * 默认查询10条反馈
	 * </p>
	 * 
	 * @param callback
	 */
	public static void queryFeedback(XMBApiCallback<ArrayList<FeedBackBean>> callback) {
		// Fixed page size of 10; the permission check happens in the delegate.
		queryFeedback(callback, 10);
	}

	/** 若是大数据就以这个方式发送，事件名为event_big_data */
	public static void reportBigData(String content) {
		if (!AppUtils.checkMtaPermission(null)) {
			return;
		}
		// The event name "event_big_data" is the same string each slice carries as its type.
		reportBigData("event_big_data", content);
	}

	/**
	 * <p>
	 * 发送事件
	 * </p>
	 * 
	 * @param textType
	 *            为"post"时以POST发送，否则以GET发送
	 */
	public static void sendEvent(
			final XMBApiCallback<ResultBean> callback, Map<String, String> data, String textType) {
		if (!AppUtils.checkMtaPermission(null)) {
			return;
		}
		// Only exceptions thrown while building or dispatching the request are caught here. They
		// are printed and the callback is never told, so a caller waiting on it gets no answer.
		try {
			String urlData = XMBSign.buildUrlData(data);
			// Any textType other than exactly "post", including null, takes the GET branch.
			if ("post".equals(textType)) {
				Map<String, String> posts = new HashMap<>();
				// The form field holds the percent-decoded data string, while the GET branch
				// appends the same string to the URL as is.
				posts.put("data", URLDecoder.decode(urlData, "UTF-8"));
				XMBOkHttp.doPost(Urls.URL_MTA_EVENT, posts, new Callback() {

						@Override
						public void onFailure(Call call, IOException exception) {
							if (callback != null) {
								callback.onFailure(call, exception);
							}
						}

						@Override
						public void onResponse(Call call, Response response) throws IOException {
							ResultBean resultBean = null;
							// deSignByResult4Obj turns the body into a ResultBean; anything it
							// throws leaves this method before the caller's callback runs.
							resultBean = XMBSign.deSignByResult4Obj(response);
							if (callback != null) {
								callback.onResponse(resultBean, call, response);
							}
						}
					});
			} else {
				// GET form of the same request; the response handling matches the POST branch.
				XMBOkHttp.doGet(Urls.URL_MTA_EVENT + URL_DATA_HEAD + urlData, new Callback() {

						@Override
						public void onFailure(Call call, IOException exception) {
							if (callback != null) {
								callback.onFailure(call, exception);
							}
						}

						@Override
						public void onResponse(Call call, Response response) throws IOException {
							ResultBean resultBean = null;
							resultBean = XMBSign.deSignByResult4Obj(response);
							if (callback != null) {
								callback.onResponse(resultBean, call, response);
							}
						}
					});
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * <p>
	 * 发送反馈
	 * </p>
	 * 
	 * @param textType
	 *            为"post"时以POST发送，否则以GET发送
	 */
	public static void sendFeedback(
			final XMBApiCallback<ResultBean> callback, Map<String, String> data, String textType) {
		if (!AppUtils.checkMtaPermission(null)) {
			return;
		}
		try {
			// Same flow as sendEvent, aimed at URL_MTA_FEEDBACK instead of URL_MTA_EVENT.
			String urlData = XMBSign.buildUrlData(data);
			if ("post".equals(textType)) {
				Map<String, String> posts = new HashMap<>();
				posts.put("data", URLDecoder.decode(urlData, "UTF-8"));
				XMBOkHttp.doPost(Urls.URL_MTA_FEEDBACK, posts, new Callback() {

						@Override
						public void onFailure(Call call, IOException exception) {
							if (callback != null) {
								callback.onFailure(call, exception);
							}
						}

						@Override
						public void onResponse(Call call, Response response) throws IOException {
							ResultBean resultBean = null;
							resultBean = XMBSign.deSignByResult4Obj(response);
							if (callback != null) {
								callback.onResponse(resultBean, call, response);
							}
						}
					});
			} else {
				XMBOkHttp.doGet(Urls.URL_MTA_FEEDBACK + URL_DATA_HEAD + urlData, new Callback() {

						@Override
						public void onFailure(Call call, IOException exception) {
							if (callback != null) {
								callback.onFailure(call, exception);
							}
						}

						@Override
						public void onResponse(Call call, Response response) throws IOException {
							ResultBean resultBean = null;
							resultBean = XMBSign.deSignByResult4Obj(response);
							if (callback != null) {
								callback.onResponse(resultBean, call, response);
							}
						}
					});
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * <p>
	 * 获取在线参数，并将返回数据列表缓存更新；请求失败时回调缓存的数据
	 * </p>
	 * 
	 * @param callback
	 * @param app_key
	 */
	public static void updateOnlineConfig(
			final XMBApiCallback<ArrayList<OnlineConfigBean>> callback, final String app_key) {
		// Returns only when the permission check fails and no config preload is wanted; with
		// preloading requested, the config is fetched even without permission.
		if (!AppUtils.checkMtaPermission(null) && XmbOnlineConfigAgent.noPreloadXmbConfig()) {
			return;
		}
		// A null or empty key aborts without calling either callback method.
		if (StringUtils.isEmpty(app_key)) {
			return;
		}
		if (Spu.isPositiveDefault(TAG)) {
			Logger.d(TAG, "updateOnlineConfig--->begin::" + Thread.currentThread().getId());
		}
		try {
			Map<String, String> data = new HashMap<>();
			data.put(XMBSign.Cjs.app_key.name(), app_key);
			String urlData = XMBSign.buildUrlData(data);
			String url = Urls.URL_MTA_QUERY_CONFIG_BY_APP_KEY + URL_DATA_HEAD + urlData;
			if (Spu.isPositiveDefault(TAG)) {
				Logger.d(TAG, "url-->" + url);
			}
			// Computed up front so the failure and success paths use the same cache entry for this
			// app_key.
			final String cacheKey = XmbOnlineConfigAgent.getCacheKey(app_key);
			XMBOkHttp.doGet(url, new Callback() {

					@Override
					public void onFailure(Call call, IOException exception) {
						// On a network failure, the last cached list is returned if one exists,
						// with a null Response; otherwise the failure is passed on.
						ArrayList<OnlineConfigBean> obj = XmbOnlineConfigAgent
								.getCacheDatas(cacheKey);
						if (obj != null) {
							if (callback != null) {
								callback.onResponse(obj, call, null);
							}
						} else {
							if (callback != null) {
								callback.onFailure(call, exception);
							}
						}

					}

					@Override
					public void onResponse(Call call, Response response) {
						try {
							String json = response.body().string();
							if (Spu.isPositiveDefault(TAG)) {
								Logger.d(TAG, "updateOnlineConfig.r-->" + json);
							}
							// The envelope is parsed first with result_data as a raw string. That
							// string is itself JSON and is parsed again below into the list.
							ResultBean<String> resultBean = XMBGson.getGson().fromJson(json,
									ResultBean.class);
							// Code 200 carries the config list and -1 yields an empty list; any
							// other code reaches neither callback method.
							if (resultBean.getResult_code() == 200) {
								String result_data = resultBean.getResult_data();
								Type type = new TypeToken<List<OnlineConfigBean>>() {
								}.getType();
								final ArrayList<OnlineConfigBean> ary = XMBGson.getGson().fromJson(
										result_data, type);
								// Caching runs on a separate thread, so the callback below can
								// fire before the list, timestamp and map are stored.
								new Thread(
									new Runnable() {
										@Override
										public void run() {
											// Stores the raw list, the success time under the
											// "xmb_last_update" key and a key/value map built from
											// the list; AdSwitchUtils.loadConfig runs last, after
											// all three are written.
											AppCacheManager.putInternalObject(cacheKey, ary);
											AppCacheManager.putInternalString(XmbOnlineConfigAgent
													.getLastUpdateTimeKey(app_key,
												"xmb_last_update"), System
													.currentTimeMillis() + "");
											HashMap<String, String> map = XmbOnlineConfigAgent
													.ary2Map(ary);
											AppCacheManager
													.putInternalObject(
														XmbOnlineConfigAgent.getCacheMapKey(app_key),
														map);
											AdSwitchUtils.getInstance(AppContext.getContext())
													.loadConfig(false);
										}
									}).start();
								// The caller gets the freshly parsed list directly, not the cached
								// copy.
								if (callback != null) {
									callback.onResponse(ary, call, response);
								}
							} else if (resultBean.getResult_code() == -1) {
								if (Spu.isPositiveDefault(TAG)) {
									Logger.d(TAG, "updateOnlineConfig.resultBean-->" + resultBean);
								}
								// On an error reply the caller gets an empty list rather than a
								// failure.
								ArrayList<OnlineConfigBean> ary = new ArrayList<OnlineConfigBean>();
								String result_data = resultBean.getResult_data();
								// Only result_data "40001" or "40002" stamps the time under the
								// separate "xmb_last_update_error" key; other error payloads leave
								// no record.
								if (StringUtils.equals(result_data, "40001")
									|| StringUtils.equals(result_data, "40002")) {
									AppCacheManager
											.putInternalString(
												XmbOnlineConfigAgent.getLastUpdateTimeKey(app_key,
													"xmb_last_update_error"),
												System.currentTimeMillis() + "");
								}
								if (callback != null) {
									callback.onResponse(ary, call, response);
								}
							}
						} catch (Exception exception) {
							// Any exception from reading or parsing, such as a null body or an
							// empty JSON reply that leaves resultBean null, is reported through
							// onFailure.
							if (callback != null) {
								callback.onFailure(call, exception);
							}
							exception.printStackTrace();
						}
					}
				});
		} catch (Exception e) {
			e.printStackTrace();

		}
		// Runs once doGet returns, whether or not the request's callbacks have fired yet.
		if (Spu.isPositiveDefault(TAG)) {
			Logger.d(TAG, "updateOnlineConfig--->end");
		}
	}

	/**
	 * <p>
	 * 查询反馈；请求失败时回调缓存的数据
	 * </p>
	 * 
	 * @param callback
	 * @param size
	 *            查询条数
	 */
	public static void queryFeedback(
			final XMBApiCallback<ArrayList<FeedBackBean>> callback, int size) {
		if (!AppUtils.checkMtaPermission(null)) {
			return;
		}
		try {
			Map<String, String> data = new HashMap<>();
			// The size goes out as a decimal string under the size parameter name.
			data.put(XMBSign.Cjs.size.name(), ""
					+ size);
			String urlData = XMBSign.buildUrlData(data);
			String url = Urls.URL_MTA_QUERY_FEEDBACK_NEWS + URL_DATA_HEAD + urlData;
			if (Spu.isPositiveDefault(TAG)) {
				Logger.d(TAG, "url-->" + url);
			}
			XMBOkHttp.doGet(url, new Callback() {

					@Override
					public void onFailure(Call call, IOException exception) {
						// The fallback reads the list stored under "cache_ary_key" by the success
						// path below; the Response passed on is null.
						ArrayList<FeedBackBean> obj = (ArrayList<FeedBackBean>) AppCacheManager.getObject("cache_ary_key");
						if (obj != null) {
							if (callback != null) {
								callback.onResponse(obj, call, null);
							}
						} else {
							if (callback != null) {
								callback.onFailure(call, exception);
							}
						}

					}

					@Override
					public void onResponse(Call call, Response response) throws IOException {
						try {
							// A failure to turn the response into the FeedBackBean list is caught
							// below and sent to onFailure.
							final ArrayList<FeedBackBean> list = XMBSign.deSignByResult4List(
									FeedBackBean.class, response);
							if (Spu.isPositiveDefault(TAG)) {
								Logger.d(TAG, "list-->" + list);
							}
							// The cache write runs on its own thread, so the callback may run
							// before the list is stored.
							new Thread(
								new Runnable() {
									@Override
									public void run() {
										AppCacheManager.putAllObject("cache_ary_key", list);
									}
								}).start();
							if (callback != null) {
								callback.onResponse(list, call, response);
							}

						} catch (IOException e) {
							e.printStackTrace();

							if (callback != null) {
								callback.onFailure(call, e);
							}

						} catch (Exception e) {
							if (callback != null) {
								callback.onFailure(call, e);
							}
							e.printStackTrace();
						}
					}

				});
		} catch (Exception e) {
			// Setup failures also clear the feedback notification through FeedbackService before
			// the error is printed.
			FeedbackService.cleanNotification();
			e.printStackTrace();
		}
	}

	/** 大数据上传，按1500字符分段 */
	public static void reportBigData(String event_name, String content) {
		if (!AppUtils.checkMtaPermission(null)) {
			return;
		}
		// No callback, so each slice is sent without the result being reported.
		reportBigData(event_name, content, null);
	}

	/** 大数据上传，按1500字符分段，每段作为一个事件发送 */
	public static void reportBigData(String event_name, String content, XMBApiCallback<ResultBean> callback) {
		if (!AppUtils.checkMtaPermission(null)) {
			return;
		}
		// Slice size in chars; it is also reported in diy1 so the receiver knows how the content
		// was cut.
		long sliceLength = 1500;
		// Read once so that every slice of this upload shares the same value.
		long startTime = System.currentTimeMillis();

		// Null content counts as length 0, which gives zero slices, so nothing is sent.
		int contentLength = (content != null)
				? (content.length())
				: 0;

		// 段数
		int sliceCount = (int) Math.ceil(contentLength * 1.0f / sliceLength);
		// 每段参数
		for (int i = 0; i < sliceCount; i++) {
			long startIndex = i * sliceLength;
			// Only the last slice is clamped to the content length, so it alone may be shorter
			// than 1500.
			long endIndex = (startIndex + sliceLength >= contentLength)
					? contentLength
					: (startIndex + sliceLength);
			String subContent = content.substring((int) startIndex, (int) endIndex);
			Map<String, String> map = new HashMap<String, String>();
			map.put("event_name", event_name);
			map.put("content", subContent);
			map.put("type", "event_big_data");
			// Records the total length and the slice size, e.g. "len=3200,perLen=1500".
			map.put("diy1", "len=" + contentLength + ","
					+ "perLen=" + sliceLength);
			// Every slice of one upload shares the same start timestamp, followed by its 1-based
			// position and the total, e.g. "<startTime>_2/3", so the slices can be grouped and reordered
			// together.
			map.put("diy2", startTime + "_" + (i + 1) + "/" + sliceCount);
			// Each slice goes out as a separate POST event and shares the caller's callback.
			XMBApi.sendEvent(callback, map);
		}
	}

	/**
	 * <p>
	 * 以post方式发送事件
	 * </p>
	 */
	public static void sendEvent(final XMBApiCallback<ResultBean> callback, Map<String, String> data) {
		// POST is the transport for every shorter overload.
		sendEvent(callback, data, "post");
	}

	/**
	 * <p>
	 * 以post方式发送反馈
	 * </p>
	 */
	public static void
			sendFeedback(final XMBApiCallback<ResultBean> callback, Map<String, String> data) {
		sendFeedback(callback, data, "post");
	}

	/**
	 * <p>
	 * 发送事件，无回调
	 * </p>
	 */
	public static void sendEvent(Map<String, String> data) {
		// With a null callback the reply is still parsed, but the result is discarded.
		sendEvent(null, data);
	}

	/**
	 * <p>
	 * 发送反馈，无回调
	 * </p>
	 */
	public static void sendFeedback(Map<String, String> data) {
		sendFeedback(null, data);
	}

	/**
	 * <p>
	 * 发送事件，type为用户类型
	 * </p>
	 */
	public static void sendEvent(String eventName, String content) {
		Map<String, String> data = new HashMap<String, String>();
		if (eventName != null) {
			data.put("event_name", eventName);
		}
		if (content != null) {
			data.put("content", content);
		}
		// A null name or content is left out of the map, but type is set in every case.
		data.put("type", TYPE_NAME);
		sendEvent(data);
	}

	/**
	 * <p>
	 * 发送反馈，type为用户类型
	 * </p>
	 */
	public static void sendFeedback(String contact, String content) {
		Map<String, String> data = new HashMap<String, String>();
		if (contact != null) {
			data.put("contact", contact);
		}
		if (content != null) {
			data.put("content", content);
		}
		data.put("type", TYPE_NAME);
		sendFeedback(data);
	}

	/**
	 * <p>
	 * 发送只有事件名的事件
	 * </p>
	 */
	public static void sendEvent(String eventName) {
		sendEvent(eventName, null);
	}

	/**
	 * <p>
	 * 发送反馈
	 * </p>
	 */
	public static void sendFeedback(String type, String diy1, String contact, String content) {
		Map<String, String> map = new HashMap<String, String>();
		if (contact != null) {
			map.put("contact", contact);
		}
		if (content != null) {
			map.put("content", content);
		}
		// Unlike the two-argument versions, type and diy1 are put even when null.
		map.put("type", type);
		map.put("diy1", diy1);
		sendFeedback(map);
	}

	/**
	 * <p>
	 * 发送事件
	 * </p>
	 */
	public static void sendEvent(String type, String diy1, String eventName, String content) {
		Map<String, String> map = new HashMap<String, String>();
		if (eventName != null) {
			map.put("event_name", eventName);
		}
		if (content != null) {
			map.put("content", content);
		}
		map.put("type", type);
		map.put("diy1", diy1);
		sendEvent(map);
	}

	/**
	 * <p>
	 * 发送反馈，可附加参数
	 * </p>
	 * 
	 * @param request
	 *            附加参数，可为null
	 */
	public static void sendFeedback(String type, String diy1, String contact, String content, Map<String, String> request) {
		// The caller's map itself is filled in and sent, so it is modified, and the named fields
		// overwrite any same-named keys already in it.
		Map<String, String> map = request;
		if (map == null) {
			map = new HashMap<String, String>();
		}
		if (contact != null) {
			map.put("contact", contact);
		}
		if (content != null) {
			map.put("content", content);
		}
		map.put("type", type);
		map.put("diy1", diy1);
		sendFeedback(map);
	}

	/**
	 * <p>
	 * 发送事件，可附加参数
	 * </p>
	 * 
	 * @param data
	 *            附加参数，可为null
	 */
	public static void sendEvent(String type, String diy1, String eventName, String content, Map<String, String> data) {
		// As in the feedback version, a non-null map passed in is modified and sent.
		Map<String, String> map = data;
		if (map == null) {
			map = new HashMap<String, String>();
		}
		if (eventName != null) {
			map.put("event_name", eventName);
		}
		if (content != null) {
			map.put("content", content);
		}
		map.put("type", type);
		map.put("diy1", diy1);
		sendEvent(map);
	}

	/**
	 * <p>
	 * 发送反馈，不带联系方式
	 * </p>
	 */
	public static void sendFeedback(String content) {
		// A null contact leaves the contact key out of the request.
		sendFeedback(null, content);
	}

}
