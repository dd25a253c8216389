package com.xml.engineeringcamera;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.evtatro.sdk.payment.utils.PayBusUtils;
import com.evtatro.sdk.payment.utils.PayBusUtils.Type;
import com.evtatro.sdk.payment.utils.Urls;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;
import com.valsavia.mta.util.ResultBean;
import com.valsavia.mta.util.XMBOkHttp;
import com.valsavia.mta.util.XMBSign;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Pays for a VIP plan with Alipay: the server builds the order, the Alipay SDK pays it, the server confirms it.
 * Each step reaches the VIP page as a PayBusUtils message on the given tag (null: the pay results' tag).
 */
public class AliPayHelper {
    protected final String xmbAppId;
    protected final String payAppId;
    protected final Activity activity;
    protected final String action;

    public AliPayHelper(String xmbAppId, String payAppId, Activity activity, String action) {
        this.xmbAppId = xmbAppId;
        this.payAppId = payAppId;
        this.activity = activity;
        // An empty action falls back to TAG_RECEIVE_PAY_MSG, so every message below always has a
        // tag to go to.
        this.action = StringUtils.firstNotEmpty(action, PayBusUtils.TAG_RECEIVE_PAY_MSG);
    }

    /** The arguments as the VIP page hands them: combined id, plan title twice, price, VIP end, contact, user id. */
    public void pay(String cid, String subject, String body, String price, String deadTime, String contact, String userId) {
        buildOrder(Urls.URL_BUILD_ALIAY_ORDER, order(cid, subject, body, price, deadTime, contact, userId), orderInfo -> {
            // payV2 blocks until the Alipay screen returns, so the listener must run off the main
            // thread. Here it runs inside the order request's response callback.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            // Alipay's "9000" means paid and "6001" means the user cancelled. Any other status is
            // a failure, with Alipay's memo as the reason.
            if ("9000".equals(status)) {
                // The trade number is read back from the order string the server built. If it is
                // missing, the server is asked about "" and answers through confirm().
                Matcher m = Pattern.compile("out_trade_no=([^&]*)").matcher(orderInfo);
                Map<String, String> query = new HashMap<>();
                query.put("out_trade_no", m.find() ? m.group(1) : "");
                PayWebAPI.queryAlipayOrder(confirm(), query);
            } else if ("6001".equals(status)) {
                post(Type.MSG_PAY_CANCEL, null);
            } else {
                post(Type.MSG_PAY_FAILED, result.get("memo"));
            }
        });
    }

    protected Map<String, String> order(String cid, String subject, String body, String price, String deadTime, String contact, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("combined_id", cid);
        map.put("xmb_app_id", xmbAppId);
        map.put("pay_app_id", payAppId);
        map.put("subject", subject);
        map.put("body", body);
        map.put("total_amount", price);
        map.put("dead_time", deadTime);
        map.put("user_contact", contact);
        map.put("user_id", userId);
        return map;
    }

    /** Asks the server to build the order; its answer (the order for the pay SDK) goes to the listener. */
    protected void buildOrder(String url, Map<String, String> order, OrderListener listener) {
        // Every path below ends in exactly one more message: an order, a network failure or an
        // order failure.
        post(Type.MSG_TIP_SHOW, "正在创建订单...");
        try {
            // The order is signed into URL data, then decoded again and sent as the single form
            // field "data".
            XMBOkHttp.doPost(url, Collections.singletonMap("data", URLDecoder.decode(XMBSign.buildUrlData(order), "UTF-8")), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure carries no reason text.
                    post(Type.MSG_NET_FAILED, null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResultBean result = XMBSign.deSignByResult4Obj(response);
                    // Only result code 200 counts as a built order. Any other code posts
                    // result_data as the reason.
                    if (result.getResult_code() == 200) {
                        listener.onOrder(result.getResult_data());
                    } else {
                        post(Type.MSG_GET_ORDER_FAILED, result.getResult_data());
                    }
                }
            });
        } catch (IOException e) {
            // An exception raised while signing or sending lands here, not in onFailure.
            post(Type.MSG_GET_ORDER_FAILED, e.toString());
        }
    }

    /** The server's check of a paid order: paid, or the reason why not. */
    protected PayWebApiCallback<ResultBean> confirm() {
        return new PayWebApiCallback<ResultBean>() {
            @Override
            public void onFailure(Call call, Exception e) {
                post(Type.MSG_PAY_FAILED, e.toString());
            }

            @Override
            public void onResponse(ResultBean result, Call call, Response response) {
                if (result.getResult_code() == 200) {
                    post(Type.MSG_PAY_SUCCESS, null);
                } else {
                    post(Type.MSG_PAY_FAILED, result.getResult_data());
                }
            }
        };
    }

    /**
     * Every step posts to the one tag fixed in the constructor.
     */
    protected void post(int what, Object obj) {
        PayBusUtils.post(action, what, obj);
    }

    protected interface OrderListener {
        void onOrder(String orderInfo);
    }
}
