/*
 * Endpoint addresses for order, Alipay and WeChat Pay, user account, user data and SMS-code
 * requests. Each one is the shared baseUrl followed by a path under /mta, so changing baseUrl
 * moves them all together.
 */
package com.evtatro.sdk.payment.utils;

public class Urls {
    /**
     * Taken from the URL_TEST constant of the other Urls class in com.valsavia.mta.util.
     */
    public static final String baseUrl = com.valsavia.mta.util.Urls.URL_TEST;
    public static final String URL_ORDER_QUERY = baseUrl+"/mta/query_order_by_combined_id";
    public static final String URL_QUERY_ALIPAY_ORDER = baseUrl+"/mta/query_alipay_order";
    public static final String URL_BUILD_ALIAY_ORDER = baseUrl+"/mta/build_alipay_order";
    public static final String URL_QUERY_WEIXIN_ORDER = baseUrl+"/mta/query_weixinpay_order";
    public static final String URL_BUILD_WEIXIN_ORDER = baseUrl+"/mta/build_weixin_order";
    public static final String URL_USER_REGISTER = baseUrl+"/mta/user_register";
    public static final String URL_USER_LOGIN = baseUrl+"/mta/user_login";
    public static final String URL_USER_UPDATE_PASSWORD = baseUrl+"/mta/user_update_psk";
    public static final String URL_USER_DESTROY = baseUrl+"/mta/user_destroy";
    public static final String URL_QUERY_VIP_BY_USER_ID = baseUrl+"/mta/query_order_by_user_id";
    public static final String URL_USER_REGISTER_AND_BIND_VIP = baseUrl+"/mta/user_register_and_bind_vip";
    public static final String URL_USER_DATA = baseUrl+"/mta/UserDataServlet";
    public static final String URL_SMS_CODE = baseUrl+"/mta/sms_code";
}
