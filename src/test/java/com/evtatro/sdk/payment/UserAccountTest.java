package com.evtatro.sdk.payment;

import static com.evtatro.sdk.payment.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.watermarkingcamera.ui.MainActivity;
import com.valsavia.watermarkingcamera.ui.StartRun;
import com.valsavia.watermarkingcamera.ui.UserProfileActivity;
import com.xml.engineeringcamera.ActivityNav;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    @Before
    public void setUp() throws Exception {
        StartRun.install();
    }

    @Test
    public void registerWithSmsCodeThenLogInFromTheSuccessDialog() throws Exception {
        MainActivity main = mainScreen();
        StartRun.settle(() -> true);
        // Turns on the SMS code step, so registering needs the code typed below.
        AdSwitchUtils.Vs.sms_code_switch.value = "1";
        main.binding.clMine.performClick();
        click(main, "未登录，点击登录");
        click(main, "去登录");
        UserRegisterActivity reg = next(UserRegisterActivity.class);
        // "12345" is rejected as a phone number on the screen itself.
        type(reg, R.id.et_username, "12345");
        type(reg, R.id.tv_psk, "secret1");
        type(reg, R.id.tv_psk2, "secret1");
        reg.cbRegisterSign.setChecked(true);
        reg.btnRegister.performClick();
        assertEquals(reg.getString(R.string.xuser_error_phone), String.valueOf(reg.etUsername.getError()));

        type(reg, R.id.et_username, "13800000001");
        reg.btnGetCode.performClick();
        // The countdown text shows the code request went through.
        waitFor(() -> reg.btnGetCode.getText().toString().endsWith("秒后重新获取"));
        String code = last("/mta/sms_code").get("code");
        type(reg, R.id.et_code, code);
        reg.btnRegister.performClick();
        // Confirming the success dialog opens the login screen with the new account filled in.
        click(reg, reg.getString(R.string.xuser_register_suc_okbtn_text));

        UserLoginActivity login = next(UserLoginActivity.class);
        assertEquals("13800000001", login.etUsername.getText().toString());
        assertEquals("secret1", login.etPsk.getText().toString());
        assertNotNull(last("/mta/user_register").get("remark"));
    }

    @Test
    public void logInShowsTheServersRefusalThenStoresTheLoginAndRefreshesTheVipState() throws Exception {
        register("13800000002", "secret2");
        UserLoginActivity login = start(UserLoginActivity.class, null);
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_psk, "wrong22");
        login.cbLoginSign.setChecked(true);
        login.btnLogin.performClick();
        // The server's refusal is shown as its message, and no login is stored.
        waitFor(() -> find(login, "用户名或密码错误") != null);
        assertNull(UserLoginDb.get());

        type(login, R.id.et_psk, "secret2");
        login.btnLogin.performClick();
        waitFor(UserLoginDb::isLoginSuccess);
        assertEquals("13800000002", UserLoginDb.getUserName());
        assertEquals(login.getString(R.string.xuser_login_success), toast());
        // A successful login queries the orders by the stored user id.
        assertEquals(UserLoginDb.getUserID(), last("/mta/query_order_by_user_id").get("user_id"));
    }

    @Test
    public void anExpiredLoginForcesALoginAgain() throws Exception {
        register("13800000007", "secret7");
        UserLoginActivity host = login("13800000007", "secret7");
        // "-504" is handled as an expired login; confirming clears it and opens the login screen
        // prefilled.
        PayUtils.checkLoginState(host, "-504");
        click(host, "确定");
        assertNull(UserLoginDb.get());
        assertEquals("13800000007", next(UserLoginActivity.class).etUsername.getText().toString());
    }

    @Test
    public void logOutToTheLauncherOnTapAndToTheLoginScreenOnLongPress() throws Exception {
        register("13800000003", "secret3");
        login("13800000003", "secret3");
        UserPersonalDataActivity mine = start(UserPersonalDataActivity.class, null);
        // A tap logs out with a toast; a long press also opens the login screen with the name
        // kept.
        click(mine, "退出登录");
        click(mine, "确定");
        assertNull(UserLoginDb.get());
        assertEquals(mine.getString(R.string.xuser_logoff_success_tip), toast());

        login("13800000003", "secret3");
        mine = start(UserPersonalDataActivity.class, null);
        mine.rlLogoff.performLongClick();
        click(mine, "确定");
        assertNull(UserLoginDb.get());
        assertEquals("13800000003", next(UserLoginActivity.class).etUsername.getText().toString());
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        register("13800000004", "secret4");
        login("13800000004", "secret4");
        UserPersonalDataActivity mine = start(UserPersonalDataActivity.class, null);
        click(mine, "修改密码");
        UserUpdatePskActivity update = next(UserUpdatePskActivity.class);
        type(update, R.id.et_psk, "secret4");
        type(update, R.id.tv_psk, "newpsk4");
        type(update, R.id.tv_psk2, "newpsk4");
        update.findViewById(R.id.btn_ok).performClick();
        // After a password change the stored login is dropped and the login screen holds the new
        // password.
        click(update, "重新登录");
        assertNull(UserLoginDb.get());

        UserLoginActivity login = next(UserLoginActivity.class);
        assertEquals("newpsk4", login.etPsk.getText().toString());
        login.cbLoginSign.setChecked(true);
        login.btnLogin.performClick();
        waitFor(UserLoginDb::isLoginSuccess);
    }

    @Test
    public void destroyTheAccountAfterTheAgreementClearsTheDataAndRestarts() throws Exception {
        register("13800000005", "secret5");
        login("13800000005", "secret5");
        // A paid order gives the account VIP data for the destroy step to clear.
        PayRoutes.addPaidOrder("13800000005", 30);
        OrderBeanV2.updateOrderBean();
        waitFor(OrderBeanV2::hasViP);
        UserPersonalDataActivity mine = start(UserPersonalDataActivity.class, null);
        click(mine, "注销账号");
        UserDestroyActivity destroy = next(UserDestroyActivity.class);
        // Without the agreement box ticked, only a toast appears and the form stays hidden.
        destroy.btn_apply_for_user_destroy.performClick();
        assertTrue(toast().startsWith("请勾选"));
        assertEquals(View.GONE, destroy.ll_user_destroy_form.getVisibility());

        destroy.cb_user_destroy_sign.setChecked(true);
        // With the box ticked, the same button opens the form.
        destroy.btn_apply_for_user_destroy.performClick();
        type(destroy, R.id.et_username, "13800000005");
        type(destroy, R.id.et_psk, "secret5");
        type(destroy, R.id.et_reason, "不再使用");
        destroy.btn_confirm_user_destroy.performClick();
        waitFor(() -> destroy.getString(R.string.xuser_destroy_success).equals(toast()));
        assertNull(UserLoginDb.get());
        assertNull(UserDb.get());
        // With the orders gone there is no VIP, and payment is still switched on.
        assertTrue(OrderBeanV2.hasPayNoViP());
        // The app restarts at its launcher.
        nextIntent(ActivityNav.getLauncherName());
        assertEquals("不再使用", last("/mta/user_destroy").get("reason"));
    }

    @Test
    public void personalDataShowsTheUserTheOrdersAndTheHelpMenu() throws Exception {
        register("13800000006", "secret6");
        login("13800000006", "secret6");
        MainActivity main = mainScreen();
        main.binding.clMine.performClick();
        // The mine tab shows the masked phone as the entry.
        click(main, "138****0006");
        click(next(UserProfileActivity.class), "个人中心");
        UserPersonalDataActivity mine = next(UserPersonalDataActivity.class);
        assertEquals("138****0006", mine.tvUserName.getText().toString());
        assertEquals("普通用户", mine.tvUserTip.getText().toString());
        assertEquals(View.VISIBLE, mine.rlBuyViP.getVisibility());

        mine.tvUserTip.performLongClick();
        // Counted before the refresh, so the wait sees a new query rather than the one from the
        // login.
        int queries = ApiServer.get().received("/mta/query_order_by_user_id").size();
        mine.refreshLayout.autoRefresh();
        waitFor(() -> ApiServer.get().received("/mta/query_order_by_user_id").size() > queries && !mine.refreshLayout.isRefreshing());
        assertEquals("订单信息", mine.tvOrderTitle.getText().toString());
        assertEquals(0, mine.ordersAdapter.getItemCount());

        // With no QQ from config, the fixed fallback 100000000 is copied.
        AdSwitchUtils.Vs.kf_qq.value = null;
        mine.ivUserHelp.performClick();
        click(mine, "复制客服QQ");
        assertEquals("100000000", ClipboardUtils.getText().toString());
    }
}
