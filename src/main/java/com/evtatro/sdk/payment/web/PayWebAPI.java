/*
 * Wraps the payment server's HTTP endpoints: account login, registration, deletion, password
 * change, VIP order lookup, payment verification, per-user data storage, VIP config loading and a
 * network-time probe. Most request methods follow one path: put the fields in a map, turn it into
 * a signed string with XMBSign.buildUrlData, then send it through XMBOkHttp either as "?data=" on
 * a GET URL or as the decoded "data" form field of a POST. Each response goes through
 * XMBSign.deSignByResult4Obj and is handed to the caller's callback, which may be null. Order
 * queries also call parseOrderInfo, which rewrites the OrderBeanV2 and UserLoginDb state before
 * the caller is told. VIP config and network time are cached through AppCacheManager so repeat
 * calls can skip the network.
 */
package com.evtatro.sdk.payment.web;

import android.content.Context;

import com.android.OpenMtaSDK.R;
import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.ResultBean;
import com.valsavia.mta.util.XMBApiCallback;
import com.valsavia.mta.util.XMBGson;
import com.valsavia.mta.util.XMBOkHttp;
import com.valsavia.mta.util.XMBSign;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.CryptoCodec;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.evtatro.sdk.payment.PayVipActivity;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.utils.Urls;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.vo.UserLoginVO;
import com.evtatro.sdk.payment.vo.ViPConfigVO;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 远端Web API接口调用
 *
 */
public class PayWebAPI {
    /**
     * Joins an endpoint to its signed payload on GET requests, so the payload travels in a query
     * parameter named "data", the same name POST requests use for their form field.
     */
    private static final String URL_DATA_HEAD = "?data=";
    /**
     * Used as the log tag and also as the key passed to Spu.isPositiveDefault, which decides
     * whether the verbose log lines in this class are written.
     */
    private static final String TAG = PayWebAPI.class.getSimpleName();

    /**
     * 删除用户的指定类型数据
     *
     * @param xmbApiCallback
     * @param dataType       自定义的数据类型
     */
    public static void deleteUserData(XMBApiCallback<ResultBean> xmbApiCallback, String dataType) {
        // Delete requests go by POST unless the caller picks the three-argument overload.
        deleteUserData(xmbApiCallback, dataType, "post");
    }

    /**
     * 删除用户指定数据
     *
     * @param xmbApiCallback
     * @param dataType
     * @param method         get或者post，默认使用post
     */
    public static void deleteUserData(XMBApiCallback<ResultBean> xmbApiCallback, String dataType, String method) {
        // "[Not Provided]" is the sentinel that userDataHandle checks to leave the userdata field
        // out of the signed map.
        userDataHandle(xmbApiCallback, "delete", dataType, "[Not Provided]", method);
    }

    /**
     * @param urlName 资源地址
     */
    public static Date getNetTime(String urlName) {
        // Starts from the cached date. This value is returned unchanged when no fetch happens,
        // when the server sends no usable Date header, or when the connection throws.
        Date test = (Date) AppCacheManager.getFileObject("xpay_net_time");
        try {
            //Debug模式每次都去获取
            if (StringUtils.isNotEmpty(urlName) && (test == null || BaseUtils.isDebug(null))) {
                URLConnection uc;
                long timestamp;
                if (urlName.contains("https://")) {
                    uc = (HttpsURLConnection) new URL(urlName).openConnection();
                    ((HttpsURLConnection) uc).setHostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String arg0, SSLSession arg1) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
                        }
                    });
                    // Read and connect timeouts are 5 * 1000 = 5000 ms each, which caps how long a
                    // stalled server can hold the calling thread.
                    uc.setReadTimeout(5 * 1000);
                    uc.setConnectTimeout(5 * 1000);
                    uc.connect();
                    // getDate reads the response's Date header as epoch milliseconds and yields 0
                    // when the header is absent.
                    timestamp = ((HttpsURLConnection) uc).getDate();
                } else {
                    uc = new URL(urlName).openConnection();
                    uc.setReadTimeout(5 * 1000);
                    uc.setConnectTimeout(5 * 1000);
                    uc.connect();
                    timestamp = uc.getDate();
                }
                // A zero timestamp, meaning no Date header, leaves both the cache and the returned
                // value as they were.
                if (timestamp > 0) {
                    test = new Date(timestamp);
                    // 60 * 60 * 24 = 86400, the 24-hour lifetime the trailing note gives.
                    AppCacheManager.putExternalSerializable("xpay_net_time", test, 60 * 60 * 24);//缓存24小时
                }
            }
        } catch (Exception e) {
            // Failures are only logged with the URL, and the method falls through to return
            // whatever was cached before.
            Logger.e(TAG, "getUpdateNetTime::" + urlName + "-->" + StringUtils.getExceptionMessage(e));
        }
        return test;
    }

    public static void getSmsCode(final PayWebApiCallback<ResultBean> xmbApiCallback, String tel, String smsConfigKey, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("tel", tel);
        map.put("sms_config_key", smsConfigKey);
        map.put("code", code);
        // Turns the three fields into the signed, URL-encoded payload string that is used in both
        // the URL and the body below.
        String data = XMBSign.buildUrlData(map);
        try {
            Map<String, String> params = new HashMap<>();
            // The form field carries the URL-decoded copy, since form encoding will encode it
            // again. The query string carries the encoded copy, so the payload is sent twice.
            params.put("data", URLDecoder.decode(data, "UTF-8"));//使用post请求
            XMBOkHttp.doPost(Urls.URL_SMS_CODE + URL_DATA_HEAD + data, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The signed response is turned into a ResultBean before the callback runs, so
                    // callers never see the raw body.
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户的指定类型数据
     *
     * @param xmbApiCallback
     * @param dataType       自定义的数据类型
     */
    public static void getUserData(XMBApiCallback<ResultBean> xmbApiCallback, String dataType) {
        // Reads go by GET unless the caller picks the three-argument overload.
        getUserData(xmbApiCallback, dataType, "get");
    }

    /**
     * 获取用户指定数据
     *
     * @param xmbApiCallback
     * @param dataType
     * @param method         get或者post，默认使用get
     */
    public static void getUserData(XMBApiCallback<ResultBean> xmbApiCallback, String dataType, String method) {
        userDataHandle(xmbApiCallback, "get", dataType, "[Not Provided]", method);
    }

    public static void loadViPConfig(Context context, PayWebApiCallback<ViPConfigVO> xmbApiCallback) {
        try {
            // The config URL comes from an app string resource. If the lookup throws, the error is
            // only printed and the callback is not invoked.
            loadViPConfig(context.getResources().getString(R.string.vip_config_url), xmbApiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadViPConfig(PayWebApiCallback<ViPConfigVO> xmbApiCallback) {
        // Uses the application-wide context from AppContext, so callers without a Context can
        // still load the config.
        loadViPConfig(AppContext.getContext(), xmbApiCallback);
    }

    public static void loadViPConfig(String url, final PayWebApiCallback<ViPConfigVO> xmbApiCallback) {
        //优先读取缓存数据
        ViPConfigVO vipConfig = (ViPConfigVO) AppCacheManager.getInternalObject(ViPConfigVO.class.getSimpleName());
        if (vipConfig != null) {
            if (Spu.isPositiveDefault(TAG)) {
                Logger.info(TAG, "优先读取缓存数据，数据本地缓存2小时.");
            }
            if (xmbApiCallback != null) {
                // On a cache hit the callback runs on the caller's thread with null Call and
                // Response, so callbacks must not dereference those two arguments.
                xmbApiCallback.onResponse(vipConfig, null, null);
            }
            return;
        }
        try {
            XMBOkHttp.doGet(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        Type type = new TypeToken<ViPConfigVO>() {
                        }.getType();
                        // The body is read as a string once and parsed by Gson into a ViPConfigVO.
                        // A malformed body throws here and is routed to onFailure below.
                        final ViPConfigVO vipConfig = new Gson().fromJson(response.body().string(), type);
                        // The cache write runs on its own thread, so delivering the parsed config
                        // to the callback does not wait on storage.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //本地数据缓存
                                AppCacheManager.putInternalSerializable(ViPConfigVO.class.getSimpleName(), vipConfig, 60 * 60 * 2);//缓存2小时
                                if (Spu.isPositiveDefault(TAG)) {
                                    Logger.info(TAG, "开始本地缓存数据，数据本地缓存2小时.");
                                }
                            }
                        }).start();
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onResponse(vipConfig, call, response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Errors thrown while building or enqueuing the GET reach the callback as a failure
            // with a null Call.
            if (xmbApiCallback != null) {
                xmbApiCallback.onFailure(null, e);
            }
        }
    }

    private static void parseOrderInfo(ResultBean result) {
        // A null result leaves the stored order and login state untouched.
        if (result == null) return;
        // The stored order is cleared before the new data is applied, so a user who is no longer a
        // member does not keep an old VIP order.
        OrderBeanV2.removeOrderBean();//开始查询会员信息
        if (Spu.isPositiveDefault(TAG)) {
            Logger.d(TAG, result);
        }
        // Result code 200 means a logged-in user, and result_data then holds a JSON array of
        // orders.
        if (200 == result.getResult_code()) {
            //普通用户登录了
            UserLoginDb.saveLoginState("200");//刷新db中用户登录状态值
            Type type = new TypeToken<ArrayList<OrderBeanV2>>() {
            }.getType();
            // The order list is parsed with the shared XMBGson instance and stored whole before
            // the VIP scan begins.
            ArrayList<OrderBeanV2> orderBeans = XMBGson.getGson().fromJson(result.getResult_data(), type);
            OrderBeanV2.setOrderBeans(orderBeans);
            // The scan runs from the end of the list, so the last VIP entry wins. For orders [A
            // non-VIP, B VIP, C VIP], i starts at 2 and C is stored. If no entry is VIP, the
            // cleared order stays empty.
            for (int i = orderBeans.size() - 1; i >= 0; i--) {
                OrderBeanV2 orderBean = orderBeans.get(i);
                if (orderBean.isVIP()) {//会员登录了
                    OrderBeanV2.setOrderBean(orderBean);
                    if (Spu.isPositiveDefault(TAG)) {
                        Logger.d(TAG, "会员登录:" + orderBean.toString());
                    }
                    break;
                }
            }
        } else {
            //其他结果-均认为是普通用户
            UserLoginDb.saveLoginState(result.getResult_data());
            if (Spu.isPositiveDefault(TAG)) {
                Logger.d(TAG, "普通用户登录:" + result);
            }
        }
    }

    public static void queryAlipayOrder(final PayWebApiCallback<ResultBean> xmbApiCallback, Map<String, String> map) {
        //查询用户支付验签
        String url = XMBSign.buildUrlData(map);
        try {
            if (Spu.isPositiveDefault(TAG)) {
                Logger.d(TAG, "同步查询支付宝支付验签");
            }
            // Verification is a GET with the signed payload in the query. The response only goes
            // to the callback and does not change the stored order state.
            XMBOkHttp.doGet(Urls.URL_QUERY_ALIPAY_ORDER + URL_DATA_HEAD + url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void queryOrder(PayWebApiCallback<ResultBean> xmbApiCallback) {
        // A cached string picks the lookup strategy. The match ignores case, and a missing or
        // unknown value falls to the user-ID lookup at the end.
        String checkVipTypeKey = AppCacheManager.getString("check_vip_type_key");
        if ("check_vip_type_cid".equalsIgnoreCase(checkVipTypeKey)) {//使用cid + id 查询会员
            queryOrderByCombinedID(xmbApiCallback);
        } else if ("check_vip_type_user".equalsIgnoreCase(checkVipTypeKey)) {//使用用户登录信息查询会员
            queryOrderByUserID(xmbApiCallback);
        } else if ("check_vip_type_cid_or_user".equalsIgnoreCase(checkVipTypeKey)) {//使用cid + id || 用户登录信息查询会员
            queryOrderByCidOrUserID(xmbApiCallback);
        } else if ("check_vip_type_auto".equalsIgnoreCase(checkVipTypeKey)) {//自动处理
            // In auto mode an app flagged by PayUtils.isOldApp may still fall back to the
            // combined-ID lookup. Other apps need a logged-in user.
            if (PayUtils.isOldApp()) {
                queryOrderByCidOrUserID(xmbApiCallback);
            } else {
                queryOrderByUserID(xmbApiCallback);
            }
        } else {
            queryOrderByUserID(xmbApiCallback);//默认查询方式
        }
    }

    public static void queryOrderByCidOrUserID(PayWebApiCallback<ResultBean> xmbApiCallback) {
        if (UserLoginDb.isLogin()) {//登录了
            // The stored login's id and token are passed as they are. The id is made a string by
            // concatenating it with "".
            queryOrderByUserID(xmbApiCallback, "" + UserLoginDb.get().getId(), UserLoginDb.get().getToken());
        } else {//没有登录
            queryOrderByCombinedID(xmbApiCallback);
        }
    }

    public static void queryOrderByCombinedID(PayWebApiCallback<ResultBean> xmbApiCallback) {
        // The combined ID comes from PayVipActivity.getCombinedIDV2 at call time.
        queryOrderByCombinedID(xmbApiCallback, PayVipActivity.getCombinedIDV2());
    }

    public static void queryOrderByCombinedID(final PayWebApiCallback<ResultBean> xmbApiCallback, String combinedID) {
        Map<String, String> map = new HashMap<>();
        map.put("combined_id", combinedID);
        // The current package name is sent with the combined ID, so the lookup is tied to this
        // app.
        map.put("app_pkg", AppUtils.getCurrentPackageName());
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            XMBOkHttp.doGet(Urls.URL_ORDER_QUERY + URL_DATA_HEAD + url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        ResultBean result = XMBSign.deSignByResult4Obj(response);
                        // Order state is updated before the callback runs, so code inside the
                        // callback already sees the new OrderBeanV2 and login state.
                        parseOrderInfo(result);
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onResponse(result, call, response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void queryOrderByUserID(PayWebApiCallback<ResultBean> xmbApiCallback) {
        // If the user is not logged in, the login record is null, or the token is null, no request
        // is sent and the callback is never called.
        if (UserLoginDb.isLogin()) {//登录了
            UserLoginVO userLogin = UserLoginDb.get();
            if (userLogin != null) {
                String userID = userLogin.getId() + "";
                String token = UserLoginDb.get().getToken();
                if (token != null) {
                    queryOrderByUserID(xmbApiCallback, userID, token);
                }
            }
        }
    }

    public static void queryOrderByUserID(final PayWebApiCallback<ResultBean> xmbApiCallback, String userID, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userID);//账户id
        map.put("token", token);//验证签名
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            XMBOkHttp.doGet(Urls.URL_QUERY_VIP_BY_USER_ID + URL_DATA_HEAD + url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                // Unlike the other handlers this one declares no IOException. Any error while
                // reading the response is caught below and reported through onFailure.
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        ResultBean result = XMBSign.deSignByResult4Obj(response);
                        parseOrderInfo(result);
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onResponse(result, call, response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void queryWeixinPayOrder(final PayWebApiCallback<ResultBean> xmbApiCallback, Map<String, String> map) {
        //查询微信支付验签
        String url = XMBSign.buildUrlData(map);
        try {
            if (Spu.isPositiveDefault(TAG)) {
                Logger.d(TAG, "同步查询微信支付验签");
            }
            XMBOkHttp.doGet(Urls.URL_QUERY_WEIXIN_ORDER + URL_DATA_HEAD + url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerOrBindViP(PayWebApiCallback<ResultBean> xmbApiCallback, String appPkg, String userName, String userPsk, String remark) {
        // When OrderBeanV2 reports an existing VIP order, registration also binds that membership
        // through the device's combined ID. Otherwise only a plain account is created.
        if (OrderBeanV2.hasViP()) {//注册-登录-绑定VIP
            userRegisterAndBindViP(xmbApiCallback, appPkg, userName, userPsk, PayVipActivity.getCombinedIDV2(), remark);
        } else {//注册-登录
            userRegister(xmbApiCallback, appPkg, userName, userPsk, remark);
        }
    }

    public static void updateNetTime() {
        // The work is posted to a background task because getNetTime opens blocking network
        // connections.
        CrashApp.postToBackground(new Runnable() {
            @Override
            public void run() {
                // The primary probe URL comes from the remote switch AdSwitchUtils.Vs.date_url. A
                // null result, such as an empty URL with no cached value, triggers the fallback.
                Date netTime = getNetTime(AdSwitchUtils.Vs.date_url.value);
                if (netTime == null) {
                    // The fallback URL is obtained by decoding a fixed string through CryptoCodec.
                    // Its return value is discarded, since only the cache update matters here.
                    getNetTime(CryptoCodec.decode("Yhph7XeQYH7KG2Mu4oC3dBkK48m7UN0fdLz9aCUuOFd7nxklf8%3D"));
                }
            }
        });
    }

    /**
     * 更新用户的指定类型数据
     *
     * @param xmbApiCallback
     * @param dataType       自定义的数据类型
     * @param userData
     */
    public static void updateUserData(XMBApiCallback<ResultBean> xmbApiCallback, String dataType, String userData) {
        // Update requests go by POST unless the caller picks the four-argument overload.
        updateUserData(xmbApiCallback, dataType, userData, "post");
    }

    /**
     * 更新用户指定数据
     *
     * @param xmbApiCallback
     * @param dataType
     * @param userData
     * @param method         get或者post，默认使用post
     */
    public static void updateUserData(XMBApiCallback<ResultBean> xmbApiCallback, String dataType, String userData, String method) {
        userDataHandle(xmbApiCallback, "update", dataType, userData, method);
    }

    /**
     * 针对用户数据进行get/update/delete操作
     *
     * @param xmbApiCallback
     * @param type
     * @param dataType
     * @param userData
     * @param method
     */
    public static void userDataHandle(final XMBApiCallback<ResultBean> xmbApiCallback, String type, String dataType, String userData, String method) {
        Map<String, String> map = new HashMap<>();
        // The user id and token are read from UserLoginDb on each call, so data operations act for
        // whichever account is logged in.
        map.put("user_id", UserLoginDb.getUserID());
        map.put("token", UserLoginDb.getToken());
        map.put("type", type);
        map.put("data_type", dataType);
        // The sentinel check ignores case. For get and delete, "[Not Provided]" keeps userdata out
        // of the signed payload, so only the four identity and type fields are signed.
        if (!"[Not Provided]".equalsIgnoreCase(userData)) {//Get&Delete请求下，用户数据无效
            map.put("userdata", userData);//原始数据
        }
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            // The method match is case-sensitive, so "POST" or "Post" goes down the GET branch.
            if ("post".equals(method)) {//使用post请求
                Map<String, String> params = new HashMap<>();
                // POST sends the decoded payload as the "data" form field to the bare endpoint,
                // with no query string.
                params.put("data", URLDecoder.decode(url, "UTF-8"));
                XMBOkHttp.doPost(Urls.URL_USER_DATA, params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResultBean result = XMBSign.deSignByResult4Obj(response);
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onResponse(result, call, response);
                        }
                    }
                });
            } else {//使用get请求
                // GET appends the still-encoded payload after "?data=" on the same endpoint.
                String sqlUrl = Urls.URL_USER_DATA + URL_DATA_HEAD + url;
                XMBOkHttp.doGet(sqlUrl, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResultBean result = XMBSign.deSignByResult4Obj(response);
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onResponse(result, call, response);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会员-销毁
     *
     * @param xmbApiCallback
     * @param appPkg         应用包名
     * @param reason         销毁原因
     */
    public static void userDestroy(final PayWebApiCallback<ResultBean> xmbApiCallback, String appPkg, String userName, String userPsk, String reason) {
        Map<String, String> map = new HashMap<>();
        // The credentials and reason are signed together with the package name and sent as a
        // single POST form field.
        map.put("user_name", userName);//用户名
        map.put("user_psk", userPsk);//密码
        map.put("app_pkg", appPkg);//包名
        map.put("reason", reason);//备注-销毁原因
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            Map<String, String> params = new HashMap<>();
            // Decoding undoes the URL encoding of the signed string, since the form body is
            // encoded again when it is sent.
            params.put("data", URLDecoder.decode(url, "UTF-8"));//使用post请求
            XMBOkHttp.doPost(Urls.URL_USER_DESTROY, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void userLogin(final PayWebApiCallback<ResultBean> xmbApiCallback, String appPkg, String userName, String userPsk) {
        Map<String, String> map = new HashMap<>();
        // Login is a GET, so the signed payload with user name and password travels in the request
        // URL.
        map.put("user_name", userName);//用户名
        map.put("user_psk", userPsk);//密码
        map.put("app_pkg", appPkg);//登录信息中收集app包名
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            XMBOkHttp.doGet(Urls.URL_USER_LOGIN + URL_DATA_HEAD + url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The ResultBean is passed to the callback without saving anything to
                    // UserLoginDb. Storing the login is left to the caller.
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户-注册
     *
     * @param xmbApiCallback
     * @param appPkg         应用包名
     * @param remark         备注
     */
    public static void userRegister(final PayWebApiCallback<ResultBean> xmbApiCallback, String appPkg, String userName, String userPsk, String remark) {
        Map<String, String> map = new HashMap<>();
        // Registration sends package, user name, password and remark, with no combined ID, so no
        // VIP is bound.
        map.put("app_pkg", appPkg);//包名
        map.put("user_name", userName);//用户名
        map.put("user_psk", userPsk);//密码
        map.put("remark", remark);//备注
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("data", URLDecoder.decode(url, "UTF-8"));//使用post请求
            XMBOkHttp.doPost(Urls.URL_USER_REGISTER, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会员-注册-绑定
     *
     * @param xmbApiCallback
     * @param appPkg         应用包名
     */
    public static void userRegisterAndBindViP(PayWebApiCallback<ResultBean> xmbApiCallback, String appPkg, String userName, String userPsk) {
        // Binds the membership found through PayVipActivity.getCombinedIDV2 and sends no remark.
        userRegisterAndBindViP(xmbApiCallback, appPkg, userName, userPsk, PayVipActivity.getCombinedIDV2());
    }

    public static void userRegisterAndBindViP(PayWebApiCallback<ResultBean> xmbApiCallback, String appPkg, String userName, String userPsk, String combinedID) {
        // Passes a null remark, which is put into the signed map as null.
        userRegisterAndBindViP(xmbApiCallback, appPkg, userName, userPsk, combinedID, null);
    }

    /**
     * 会员-注册-绑定
     *
     * @param xmbApiCallback
     * @param appPkg         应用包名
     * @param remark         备注
     */
    public static void userRegisterAndBindViP(final PayWebApiCallback<ResultBean> xmbApiCallback, String appPkg, String userName, String userPsk, String combinedID, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("app_pkg", appPkg);//包名
        map.put("user_name", userName);//用户名
        map.put("user_psk", userPsk);//密码
        // The combined ID links the new account to the VIP order already held on this device.
        map.put("combined_id", combinedID);//vip
        map.put("remark", remark);//备注
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("data", URLDecoder.decode(url, "UTF-8"));//使用post请求
            XMBOkHttp.doPost(Urls.URL_USER_REGISTER_AND_BIND_VIP, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (Spu.isPositiveDefault(TAG)) {
                        // Logs the server result next to the stored order, which helps compare
                        // what was bound with what the device holds.
                        Logger.info(TAG, "绑定：ResultBean=" + result + ",OrderBeanV2=" + OrderBeanV2.getOrderBean());
                    }
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void userUpdatePsk(final PayWebApiCallback<ResultBean> xmbApiCallback, String userID, String userPsk, String newPsk) {
        // The password change is keyed by the account ID, not the user name, and sends old and new
        // passwords as one signed POST field.
        Map<String, String> map = new HashMap<>();
        map.put("id", userID);//会员ID
        map.put("old_psk", userPsk);//密码
        map.put("new_psk", newPsk);//新密码
        //将查询参数进行签名
        String url = XMBSign.buildUrlData(map);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("data", URLDecoder.decode(url, "UTF-8"));//使用post请求
            XMBOkHttp.doPost(Urls.URL_USER_UPDATE_PASSWORD, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    if (xmbApiCallback != null) {
                        xmbApiCallback.onResponse(result, call, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
