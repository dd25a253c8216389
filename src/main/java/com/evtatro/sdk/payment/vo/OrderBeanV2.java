package com.evtatro.sdk.payment.vo;

import androidx.annotation.Keep;

import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.xml.engineeringcamera.AppCacheManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * A paid VIP order as the order query answers it, and the VIP state of this device: the orders of the last query
 * and the VIP one among them, kept in the app's cache under "OrderBean" (so clearing the app's data ends it).
 */
@Keep
public class OrderBeanV2 implements Serializable {
    /**
     * Instances are stored serialized in the cache, so changes to the fields must keep cached ones
     * readable.
     */
    private static final long serialVersionUID = 1L;
    private static final String KEY = "OrderBean";
    /**
     * Memory only: lost when the process ends, unlike the cached VIP order.
     */
    private static ArrayList<OrderBeanV2> sOrderBeans;

    private String order_no;
    private double price;
    private Date order_time;
    private Date dead_time;

    public Date getOrder_time() {
        return order_time;
    }

    public Date getDead_time() {
        return dead_time;
    }

    /** Paid and not yet expired. */
    public boolean isVIP() {
        // An expiry equal to the current time already counts as expired.
        return dead_time != null && dead_time.after(PayUtils.getCurNetDate());
    }

    @Override
    public String toString() {
        return "OrderBeanV2{order_no='" + order_no + "', price=" + price + ", order_time=" + order_time + ", dead_time=" + dead_time + "}";
    }

    public static OrderBeanV2 getOrderBean() {
        return (OrderBeanV2) AppCacheManager.getObject(KEY);
    }

    public static void setOrderBean(OrderBeanV2 orderBean) {
        AppCacheManager.putAllObject(KEY, orderBean);
    }

    public static void removeOrderBean() {
        // Clears both the in-memory list and the cached VIP order.
        sOrderBeans = null;
        AppCacheManager.removeCache(KEY);
    }

    public static ArrayList<OrderBeanV2> getOrderBeans() {
        return sOrderBeans;
    }

    public static void setOrderBeans(ArrayList<OrderBeanV2> orderBeans) {
        sOrderBeans = orderBeans;
    }

    /** Asks the server for the orders again; the answer replaces the state. */
    public static void updateOrderBean() {
        PayWebAPI.queryOrder(null);
    }

    /** Payment is switched on: the VIP config's pay switch (on unless the config turns it off). */
    public static boolean hasPay() {
        return ViPConfigVO.getAllViPConfig().isPaySwitch();
    }

    public static boolean hasViP() {
        OrderBeanV2 orderBean = getOrderBean();
        // No cached order, or an expired one, means no VIP.
        return orderBean != null && orderBean.isVIP();
    }

    /** Payment is on and this device has no VIP: the VIP gates stay closed. */
    public static boolean hasPayNoViP() {
        return hasPay() && !hasViP();
    }

    public static boolean hasViPNoLogin() {
        // VIP on this device, but no account logged in.
        return hasViP() && !UserLoginDb.isLogin();
    }

    /** The latest expiry among the VIP orders. */
    public static Date getTotalDeadtime() {
        OrderBeanV2 orderBean = getOrderBean();
        // The cached order counts only while it is valid. Valid orders in the list can extend it.
        Date dead = orderBean != null && orderBean.isVIP() ? orderBean.getDead_time() : null;
        if (sOrderBeans != null) {
            for (OrderBeanV2 order : sOrderBeans) {
                // Expired orders are skipped. isVIP has already ensured the date is not null. Of
                // two valid orders ending in March and June, June wins. The result is null when
                // none is valid.
                if (order.isVIP() && (dead == null || order.getDead_time().after(dead))) {
                    dead = order.getDead_time();
                }
            }
        }
        return dead;
    }
}
