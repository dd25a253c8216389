package com.evtatro.sdk.payment.vo;

import static com.evtatro.sdk.payment.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.OpenMtaSDK.R;
import com.evtatro.sdk.payment.UserPersonalDataActivity;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.watermarkingcamera.ui.StartRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class OrderBeanV2Test {

    @Before
    public void setUp() throws Exception {
        StartRun.install();
    }

    @Test
    public void withoutOrdersTheGatesStayClosedWhilePaymentIsSwitchedOn() {
        // Without orders there is no VIP and no deadline, and payment is on by default.
        assertFalse(OrderBeanV2.hasViP());
        assertTrue(OrderBeanV2.hasPayNoViP());
        assertNull(OrderBeanV2.getTotalDeadtime());
        // paySwitch false in vip_config turns the payment gate off.
        AdSwitchUtils.Vs.vip_config.value = "{\"paySwitch\":false}";
        assertFalse(OrderBeanV2.hasPayNoViP());
    }

    @Test
    public void anExpiredOrderIsListedButGivesNoVip() throws Exception {
        // An order of -1 days has already expired.
        UserPersonalDataActivity mine = loggedInWithOrders("13800000021", -1);
        assertFalse(OrderBeanV2.hasViP());
        assertTrue(OrderBeanV2.hasPayNoViP());
        OrderBeanV2 order = OrderBeanV2.getOrderBeans().get(0);
        assertEquals(String.format(mine.getString(R.string.xuser_mine_expired), "普通会员"), mine.getViPType(order));
        assertEquals(R.color.colorGray, mine.getPayColor(order));
    }

    @Test
    public void theLatestExpiryCountsAndALifelongOrderShowsAsLifelong() throws Exception {
        // 36600 days counts as lifelong; the 30-day order expires far earlier.
        UserPersonalDataActivity mine = loggedInWithOrders("13800000022", 36600, 30);
        assertTrue(OrderBeanV2.hasViP());
        // getOrderBean is not the latest-expiring order; the total deadline takes the latest one.
        assertTrue(OrderBeanV2.getTotalDeadtime().after(OrderBeanV2.getOrderBean().getDead_time()));
        assertEquals("终身会员", mine.tvUserTip.getText().toString());
        assertEquals("终身会员", mine.getViPType(OrderBeanV2.getOrderBeans().get(0)));
    }

    private static UserPersonalDataActivity loggedInWithOrders(String tel, int... days) throws Exception {
        register(tel, "secret");
        login(tel, "secret");
        for (int d : days) PayRoutes.addPaidOrder(tel, d);
        // Counted before the update, so the wait needs a new query and a list of one entry per
        // order.
        int queries = ApiServer.get().received("/mta/query_order_by_user_id").size();
        OrderBeanV2.updateOrderBean();
        waitFor(() -> ApiServer.get().received("/mta/query_order_by_user_id").size() > queries && OrderBeanV2.getOrderBeans() != null
                && OrderBeanV2.getOrderBeans().size() == days.length);
        return start(UserPersonalDataActivity.class, null);
    }
}
