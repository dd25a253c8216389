package com.evtatro.sdk.payment;

import com.evtatro.sdk.payment.vo.UserLoginVO;
import com.evtatro.sdk.payment.vo.ViPConfigVO;

/**
 * Pays for a plan in place of the VIP page's own pay helpers (PayVipActivity.start with a callback).
 */
public interface IPayCallback {
    /**
     * Receives the order number, request date, price and chosen plan, with the current login and
     * the pay object.
     */
    void onPay(String orderNo, String reqDate, String price, ViPConfigVO.ViPItem viPItem, UserLoginVO loginVO, Object payObj);
}
