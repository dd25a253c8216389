package com.xml.engineeringcamera;

import android.app.Activity;

import com.blankj.utilcode.util.EncryptUtils;
import com.evtatro.sdk.payment.utils.PayBusUtils.Type;
import com.evtatro.sdk.payment.utils.Urls;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays for a VIP plan with WeChat, the steps of AliPayHelper: the server builds the order, this signs the pay
 * request with the pay key, and WeChat pays it (it reports to its own result screen); a request that does not reach
 * WeChat counts as cancelled.
 */
public class WxPayHelper extends AliPayHelper {

    public WxPayHelper(String xmbAppId, String payAppId, Activity activity, String action) {
        super(xmbAppId, payAppId, activity, action);
    }

    public void pay(String cid, String subject, String body, String price, String deadTime, String contact, String userId,
                    String wxAppId, String wxSysKey) {
        // The order fields are AliPayHelper's, plus the WeChat app id the server builds the order
        // for.
        Map<String, String> order = order(cid, subject, body, price, deadTime, contact, userId);
        order.put("wx_app_id", wxAppId);
        buildOrder(Urls.URL_BUILD_WEIXIN_ORDER, order, orderInfo -> {
            // The server's order info is a flat JSON object of string values.
            Map<String, String> o = new Gson().fromJson(orderInfo, new TypeToken<Map<String, String>>() {
            }.getType());
            PayReq req = new PayReq();
            req.appId = wxAppId;
            req.partnerId = o.get("partnerid");
            req.prepayId = o.get("prepayid");
            req.packageValue = o.get("package");
            req.nonceStr = o.get("noncestr");
            req.timeStamp = o.get("timestamp");
            // The fields go in ASCII order of their names with the key last, then MD5 in hex;
            // renaming or reordering a field breaks the signature.
            req.sign = EncryptUtils.encryptMD5ToString("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                    + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp + "&key=" + wxSysKey);
            // false means the request never reached WeChat, and that is reported as a cancel.
            if (!WXAPIFactory.createWXAPI(activity, wxAppId).sendReq(req)) {
                post(Type.MSG_PAY_CANCEL, null);
            }
        });
    }
}
