/*
 * Sends the user to the login, registration, personal-data or VIP purchase screens, based on the
 * stored login state and order state, and shows modal prompts when a login has failed or expired.
 * Each kind of prompt is kept in its own static MessageDialog field, and the old dialog in that
 * field is dismissed before a new one is made, so prompts of one kind do not stack. The goto entry
 * points first check UserLoginDb.isLogin and then isLoginSuccess. A login that exists but has not
 * succeeded goes to checkLoginState, which maps the stored state code to a dialog, and no login
 * leads to popLoginTip. The class also checks whether the device clock has drifted from a cached
 * network time and, if it has, returns the cached time instead.
 */
package com.evtatro.sdk.payment.utils;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.android.OpenMtaSDK.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.CryptoCodec;
import com.xml.engineeringcamera.DeviceUtils;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.ActivityNav;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.DialogUtils.OnSureListener;
import com.evtatro.sdk.payment.PayVipActivity;
import com.evtatro.sdk.payment.UserLoginActivity;
import com.evtatro.sdk.payment.UserPersonalDataActivity;
import com.evtatro.sdk.payment.UserRegisterActivity;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.Date;

/**
 * The static dialog fields hold dialogs built from an Activity, which is what this lint
 * suppression covers.
 */
@SuppressLint("StaticFieldLeak")
public class PayUtils {
    private final static String TAG = PayUtils.class.getSimpleName();
    /**
     * Shared by every login-state prompt built in popDialog, so a newer state prompt replaces an
     * older one.
     */
    private static MessageDialog sLoginStateDlg;
    /**
     * Cache key for a Date read from AppCacheManager's file cache by isTamperDate and
     * getCurNetDate; nothing in this class writes it.
     */
    public static final String XPAY_NET_TIME_KEY = "xpay_net_time";
    private static MessageDialog sBindViPDlg;
    private static MessageDialog sLoginDlg;
    private static MessageDialog sBuyViPTipDlg;
    /**
     * Does nothing unless OrderBeanV2 reports a VIP held without a login; in that case it shows a
     * prompt to bind the VIP to an account.
     */
    public static void checkIsBindViP(Activity act) {
        CrashApp.postToFixedPool(() -> {
            if (OrderBeanV2.hasViPNoLogin()) {
                if (sBindViPDlg != null) {
                    sBindViPDlg.dismiss();
                }
                sBindViPDlg = new MessageDialog(
                        act.getString(R.string.xuser_bind_tip_title),
                        act.getString(R.string.xuser_bind_tip_msg),
                        act.getString(R.string.xuser_bind_tip_ok),
                        act.getString(R.string.xuser_bind_tip_cannel));
                sBindViPDlg.setTitleIcon(R.drawable.xpay_pay_icon_vip);
                sBindViPDlg.setOkButtonClickListener((dialog, v) -> {
                    // The OK button opens registration with the bind flag set to true; returning
                    // false lets DialogX close the dialog as usual.
                    UserRegisterActivity.start(act, act.getString(R.string.xuser_bind_tip_def_title), true);
                    return false;
                });
                sBindViPDlg.show();
            }
        });
    }

    /**
     * Uses the login state code stored in UserLoginDb.
     */
    public static void checkLoginState(Activity activity) {
        checkLoginState(activity, UserLoginDb.getLoginState());
    }

    /**
     * 验证用户登录状态
     */
    public static void checkLoginState(Activity act, String loginState) {
        // A null activity is ignored, because every branch below needs it for string resources.
        if (act == null) {
            return;
        }
        // No prompt appears when the state is empty or when the stored user name equals the
        // decoded constant; that account is exempt from every state prompt below.
        if (!StringUtils.isEmpty(loginState) && !CryptoCodec.decode("XWpscKr1dzWME1YoI0ym6ntAT3%2FLg%3D%3D").equals(UserLoginDb.getUserName())) {
            // State "-1": OK clears the app cache and then exits the app.
            if (StringUtils.equals("-1", loginState)) {
                popDialog(act, act.getString(R.string.xuser_mine_login_fail_title),
                        act.getString(R.string.xuser_mine_login_fail_msg),
                        act.getString(R.string.xuser_ok_btn_text),
                        act.getString(R.string.xuser_cancel_btn_text), new OnSureListener() {
                            @Override
                            public void sure() {
                                AppCacheManager.clear();
                                BaseUtils.handleExit(act);
                            }
                        });
            } else if (StringUtils.equals("-504", loginState)) {
                // State "-504": OK logs out and returns to the login screen.
                popDialog(act, act.getString(R.string.xuser_mine_login_fail_ttl_timeout_title),
                        act.getString(R.string.xuser_mine_login_fail_ttl_timeout_msg),
                        act.getString(R.string.xuser_ok_btn_text),
                        act.getString(R.string.xuser_cancel_btn_text), new OnSureListener() {
                            @Override
                            public void sure() {
                                UserLoginActivity.logoutToLoginUI();
                            }
                        });
            } else if (StringUtils.equals("-500", loginState)) {
                // State "-500": OK exits the app without clearing the cache.
                popDialog(act, act.getString(R.string.xuser_mine_login_fail_vindicate_title),
                        act.getString(R.string.xuser_mine_login_fail_vindicate_msg),
                        act.getString(R.string.xuser_ok_btn_text),
                        act.getString(R.string.xuser_cancel_btn_text), new OnSureListener() {
                            @Override
                            public void sure() {
                                BaseUtils.handleExit(act);
                            }
                        });
            } else if (StringUtils.equals("-300", loginState)) {
                // State "-300" prompts only while the noReview switch is on; otherwise, like any
                // unlisted code, it shows nothing.
                if (AdSwitchUtils.Sws.noReview.flag) {
                    popDialog(act, act.getString(R.string.xuser_mine_login_fail_crowded_offline_title),
                            act.getString(R.string.xuser_mine_login_fail_crowded_offline_msg),
                            act.getString(R.string.xuser_ok_btn_text),
                            act.getString(R.string.xuser_cancel_btn_text), new OnSureListener() {
                                @Override
                                public void sure() {
                                    UserLoginActivity.logoutToLoginUI();
                                }
                            });
                }

            }
        }
    }

    /**
     * Both buttons forward to the callback, sure for OK and cancel for cancel; with a null
     * callback they only close the dialog.
     */
    private static void popDialog(Activity act, String title, String msg, String ok, String cancel, OnSureListener callback) {
        if (sLoginStateDlg != null) {
            sLoginStateDlg.dismiss();
        }
        sLoginStateDlg = new MessageDialog(title, msg, ok, cancel);
        sLoginStateDlg.setOkButtonClickListener((dialog, v) -> {
            if (callback != null) {
                callback.sure();
            }
            return false;
        });
        sLoginStateDlg.setCancelButtonClickListener((dialog, v) -> {
            if (callback != null) {
                callback.cancel();
            }
            return false;
        });
        sLoginStateDlg.show();
    }

    /**
     * Re-checks only while the login has not succeeded, so a good login never triggers a prompt on
     * resume.
     */
    public static void onResume(Activity act) {
        if (!UserLoginDb.isLoginSuccess()) {
            checkLoginState(act, UserLoginDb.getLoginState());
        }
    }


    /**
     * A successful login, or the exempt user name also checked in checkLoginState, opens personal
     * data. For example, a login stored with state "-504" shows the timeout prompt instead.
     */
    public static void gotoPersonalDataUI(Activity activity) {
        if (UserLoginDb.isLogin()) {
            if (UserLoginDb.isLoginSuccess() ||
                    CryptoCodec.decode("XWpscKr1dzWME1YoI0ym6ntAT3%2FLg%3D%3D").equals(UserLoginDb.getUserName())) {
                UserPersonalDataActivity.start(activity);
            } else {
                checkLoginState(activity);
            }
        } else {
            popLoginTip(activity);
        }
    }


    /**
     * The callback runs only after a successful login; unlike gotoPersonalDataUI, there is no
     * exemption for the decoded user name here.
     */
    public static void gotoBuyViPUI(Activity act, OnSureListener callback) {
        if (UserLoginDb.isLogin()) {
            if (UserLoginDb.isLoginSuccess()) {
                if (callback != null) {
                    callback.sure();
                }
            } else {
                checkLoginState(act);
            }

        } else {
            popLoginTip(act);
        }
    }

    /**
     * Posted to the fixed pool like checkBindViP. The dialog is made non-cancelable by the
     * setCancelable(false) call, and the callback may be null.
     */
    public static void popLoginTip(Activity act, OnSureListener callback) {
        CrashApp.postToFixedPool(() -> {
            if (sLoginDlg != null) {
                sLoginDlg.dismiss();
            }
            // Only the OK button reaches the caller's callback.
            sLoginDlg = DialogUtils.showDialog(
                    act,
                    act.getString(R.string.xuser_mine_no_login_tip_title),
                    act.getString(R.string.xuser_mine_no_login_tip_msg),
                    act.getString(R.string.xuser_mine_no_login_tip_ok),
                    act.getString(R.string.xuser_mine_no_login_tip_cannel),
                    new OnSureListener() {
                        @Override
                        public void sure() {
                            if (callback != null) {
                                callback.sure();
                            }
                        }
                    })
                    .setCancelable(false);
            // The theme is set after the dialog has been created and returned by DialogUtils.
            sLoginDlg.setTheme(DeviceUtils.getDialogConfig());
        });
    }

    /**
     * When no user info is stored but a payment exists, OK leads to registration so the purchase
     * can be tied to a new account; otherwise it leads to login.
     */
    public static void popLoginTip(Activity act) {
        popLoginTip(act, new OnSureListener() {
            @Override
            public void sure() {
                if (!UserDb.hasUserInfo() && OrderBeanV2.hasPay()) {
                    UserRegisterActivity.start(act);
                } else {
                    UserLoginActivity.start(act);
                }
            }
        });
    }

    public static void removeViPConfigVOCache() {
        PayVipActivity.removeViPConfigVOCache();
    }

    /**
     * Clears ActivityNav's record first, then starts the launcher activity with a delay of 0 ms.
     */
    public static void reStartLauncherUI(Activity act) {
        ActivityNav.clearAll();
        BaseUtils.startActivityAfter(act, ActivityNav.getLauncherName(), 0L);
    }

    /**
     * Skips the login checks: an existing VIP sees the VIP info dialog, and anyone else goes
     * straight to the purchase screen with the default title.
     */
    public static void gotoBuyViPUIV1(Activity act) {
        if (OrderBeanV2.hasViP()) {
            PayVipActivity.popViPInfoDlg(act);
        } else {
            PayVipActivity.start(act, act.getString(R.string.xpay_buy_vip_def_title));
        }

    }

    /**
     * Goes through the login checks; only after a successful login does a non-cancelable tip
     * appear, and its OK button opens PayVipActivity.
     */
    public static void gotoBuyViPUI(Activity act) {
        gotoBuyViPUI(act, new DialogUtils.OnSureListener() {
            @Override
            public void sure() {
                if (sBuyViPTipDlg != null) {
                    sBuyViPTipDlg.dismiss();
                }
                sBuyViPTipDlg = DialogUtils.showDialog(
                        act,
                        act.getString(R.string.xuser_buy_vip_tip_title),
                        act.getString(R.string.xuser_buy_vip_tip_msg),
                        act.getString(R.string.xuser_buy_vip_tip_ok),
                        act.getString(R.string.xuser_buy_vip_tip_cannel),
                        new OnSureListener() {
                            @Override
                            public void sure() {
                                PayVipActivity.start(act);
                            }
                        })
                        .setTitleIcon(R.drawable.xpay_pay_icon_vip)
                        .setCancelable(false);
            }
        });

    }

    public static boolean isOldApp() {
        // xmb_app_id takes priority when it is non-empty. For example, if it is empty and app_id
        // is "Ring", the result is true.
        String appId = StringUtils.firstNotEmpty(AdSwitchUtils.Vs.xmb_app_id.value, AdSwitchUtils.Vs.app_id.value);
        return StringUtils.equals("BSQ", appId)
                || StringUtils.equals("VEdit", appId)
                || StringUtils.equals("LOVE", appId)
                || StringUtils.equals("ScreenShot", appId)
                || StringUtils.equals("Ring", appId)
                || StringUtils.equals("MtaDemo", appId)
                || StringUtils.equals("PayDemo", appId)
                || StringUtils.equals("DEBUG", appId);
    }

    /**
     * 判断是否篡改了时间
     *
     * @return true本地时间与缓存的网络时间之差超过5
     */
    public static boolean isTamperDate() {
        // Despite its name, this holds the device's local clock reading.
        Date curNetDate = new Date();
        boolean flag = false;
        try {
            // A missing cached Date, or any exception while reading or casting it, leaves flag
            // false, so the clock counts as untampered.
            Date netDate = (Date) AppCacheManager.getFileObject(XPAY_NET_TIME_KEY);
            // Logs both dates only while the Spu switch for this TAG is positive.
            if (Spu.isPositiveDefault(TAG)) {
                Logger.d(TAG, String.format("netDate=%s,curDate=%s", netDate, curNetDate));
            }
            if (netDate != null) {
                // The sign of the difference is discarded, so the device clock drifting either way
                // past the limit counts. The unit is days.
                flag = Math.abs(DateUtils.daysBetween(curNetDate, netDate)) > 5;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 获取当前时间
     */
    public static Date getCurNetDate() {
        // Returns the local time unless isTamperDate flags drift.
        Date curNetDate = new Date();
        //篡改了,使用缓存的网络时间
        if (isTamperDate()) {
            // This is non-null, because isTamperDate returns true only after reading a non-null
            // cached Date; the cache is read a second time here.
            return (Date) AppCacheManager.getFileObject(XPAY_NET_TIME_KEY);
        }
        return curNetDate;
    }
}
