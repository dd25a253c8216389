package com.evtatro.sdk.payment;

import static com.evtatro.sdk.payment.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.valsavia.watermarkingcamera.ui.MainActivity;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.valsavia.watermarkingcamera.customview.SwitchButton;
import com.valsavia.watermarkingcamera.ui.camera.CameraSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class PayVipTest {

    @Before
    public void setUp() throws Exception {
        StartRun.install();
    }

    @Test
    public void buyVipAsksALoggedOutUserToSignUpThenConfirmsAndOpensTheVipPage() throws Exception {
        MainActivity main = mainScreen();
        // Logged out, the VIP entry asks to log in; "去登录" leads to the register screen.
        home(main).mBinding.clVip.performClick();
        click(main, "去登录");
        next(UserRegisterActivity.class);

        register("13800000011", "secret11");
        login("13800000011", "secret11");
        // A new main screen, so the home page is built with the login in place.
        MainActivity again = mainScreen();
        home(again).mBinding.clVip.performClick();
        // Logged in without VIP, the same entry offers "去开通", which opens the VIP page.
        click(again, "去开通");
        next(PayVipActivity.class);
        click(start(UserPersonalDataActivity.class, null), "开通VIP会员");
        assertEquals("开通VIP会员", next(PayVipActivity.class).getTitle().toString());
    }

    @Test
    public void vipPageShowsThePlansOfTheServedConfig() throws Exception {
        register("13800000012", "secret12");
        login("13800000012", "secret12");
        PayVipActivity vip = start(PayVipActivity.class, null);
        // The served config has four plans; the list fills asynchronously.
        waitFor(() -> vip.mAdapter.getData().size() == 4);
        assertEquals("年度会员", vip.mCurViPItem.getName());
        assertTrue(vip.tvPrice.getText().toString().endsWith("88.0"));
        assertEquals("[" + UserLoginDb.getUserID() + "]", vip.tvUserID.getText().toString());
        // The contact is the account phone with the middle four digits masked: 13800000012 shows
        // as 138****0012.
        assertEquals("138****0012", vip.etContactPhone.getText().toString());
        assertTrue(vip.tvNotice.getText().toString().contains("刚刚开通了"));
        // Only the Alipay option is offered.
        assertEquals(View.VISIBLE, vip.llZfbPay.getVisibility());
        assertEquals(View.GONE, vip.llWxPay.getVisibility());
    }

    @Test
    public void payingNeedsAContactAndTheBillingStandInLeavesTheUserUnpaid() throws Exception {
        register("13800000013", "secret13");
        login("13800000013", "secret13");
        PayVipActivity vip = start(PayVipActivity.class, null);
        waitFor(() -> vip.mCurViPItem != null);
        vip.etContactPhone.setText("");
        vip.tvbtnPay.performClick();
        assertEquals("联系方式不能为空", toast());

        vip.etContactPhone.setText("13800000013");
        vip.tvbtnPay.performClick();
        waitFor(() -> "支付取消！".equals(toast()));
        // The order carries the price of the preselected annual plan.
        assertEquals("88.0", last("/mta/build_alipay_order").get("total_amount"));
        assertFalse(vip.isFinishing());
        assertTrue(OrderBeanV2.hasPayNoViP());
    }

    @Test
    public void aPaidOrderAddedByTheTestOpensTheGatesOnceTheStateRefreshes() throws Exception {
        register("13800000014", "secret14");
        login("13800000014", "secret14");
        assertEquals(View.VISIBLE, home(mainScreen()).mBinding.clVip.getVisibility());
        UserPersonalDataActivity mine = start(UserPersonalDataActivity.class, null);
        assertTrue(OrderBeanV2.hasPayNoViP());
        assertEquals(View.VISIBLE, mine.rlBuyViP.getVisibility());
        CameraSettingActivity settings = start(CameraSettingActivity.class, null);
        SwitchButton waterMark = settings.findViewById(com.xml.engineeringcamera.R.id.sn);
        boolean shown = waterMark.isChecked();
        // Without VIP, toggling the watermark opens the pay prompt and the switch keeps its state.
        waterMark.performClick();
        click(settings, "去开通");
        next(PayVipActivity.class);
        assertEquals(shown, waterMark.isChecked());

        // The paid order exists only at the server; the app learns of it on the next state
        // refresh.
        PayRoutes.addPaidOrder("13800000014", 365);
        StartRun.started();
        // A new launch refreshes the order state.
        StartRun.launch();
        waitFor(OrderBeanV2::hasViP);
        assertEquals(View.GONE, home((MainActivity) StartRun.start(StartRun.started())).mBinding.clVip.getVisibility());
        assertFalse(OrderBeanV2.hasPayNoViP());
        mine = start(UserPersonalDataActivity.class, null);
        assertTrue(mine.tvUserTip.getText().toString().startsWith("VIP会员，有效期至"));
        assertEquals(View.GONE, mine.rlBuyViP.getVisibility());
        assertEquals(View.VISIBLE, mine.ivUserViPIcon.getVisibility());
        // With VIP the switch now toggles.
        waterMark.performClick();
        assertEquals(!shown, waterMark.isChecked());
        // Even with VIP this opens the pay dialog.
        PayUtils.gotoBuyViPUIV1(mine);
        click(next(PayDlgActivity.class), "返回上级");
    }
}
