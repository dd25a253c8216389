/*
 * Constant codes grouped by concern: login states as numeric strings, and int selectors for how
 * VIP status is checked after a checkout payment.
 */
package com.evtatro.sdk.payment.utils;

public class Codes {
    public static class LoginState {
        public static final String TK_STATE_FAIL = "-1";//登录失败
        public static final String TK_STATE_SUC = "200";//登录成功
        public static final String TK_STATE_TTL_TIMEOUT = "-504";//登录超时
        public static final String TK_STATE_OTHER_ERROR = "-500";//其他错误
        public static final String TK_STATE_TTL_OFFLINE = "-300";//登录离线
    }

    /**
     * 收银台支付成功后，查询VIP成功支持两种方式：
     * 1、通过CID（或订单号）
     * 2、通过用户ID
     */
    public static class VIPCheckType {
        /**
         * Zero accepts either the CID (or order number) or the user ID, while -1 and 1 each pick
         * one of the two.
         */
        public static final int VIP_TYPE_CID_OR_USER_ID = 0;
        public static final int VIP_TYPE_CID = -1;
        public static final int VIP_TYPE_USER_ID = 1;
    }
}
