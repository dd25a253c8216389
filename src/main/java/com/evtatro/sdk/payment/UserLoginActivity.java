/*
 * Drives the account login screen. It fills the name and password fields from an intent extra or
 * from the stored user, and moves on at once when a login record already exists. A login attempt
 * is checked locally and needs the agreement checkbox ticked. It is then either accepted offline
 * for one fixed credential pair or sent to PayWebAPI, whose callback switches back to the UI
 * thread to store the user and login record and refresh order data. Static helpers clear login and
 * order state and send the user to the launcher or back here, and next() decides whether to finish
 * or open the launcher.
 */
package com.evtatro.sdk.payment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ui.WebHtmlActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.valsavia.mta.util.ResultBean;
import com.valsavia.mta.util.XMBGson;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.CryptoCodec;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.ActivityNav;
import com.xml.engineeringcamera.LoadingDialog;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.DataCheckUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.vo.UserLoginVO;
import com.evtatro.sdk.payment.vo.UserVO;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;

import okhttp3.Call;
import okhttp3.Response;

public class UserLoginActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Clears login and order state by default before returning to the launcher.
     */
    public static void logoutToLauncherUI(Activity ctx) {
        logoutToLauncherUI(ctx, true);
    }

    /**
     * @param isClearOrder true时清除登录及订单信息
     */
    public static void logoutToLauncherUI(Activity ctx, boolean isClearOrder) {
        // The stored login, the order bean and the "OrderBean" cache entry are dropped together,
        // so a later screen sees no leftover purchase; with false only the navigation and the
        // toast happen.
        if (isClearOrder) {
            UserLoginDb.delete();
            OrderBeanV2.removeOrderBean();
            AppCacheManager.removeCache("OrderBean");
        }

        // The tracked activities are cleared first, so the launcher started next is the only
        // screen left; the 0L delay starts it at once.
        ActivityNav.clearAll();
        BaseUtils.startActivityAfter(ctx, ActivityNav.getLauncherName(), 0L);
        ToastUtils.showShort(R.string.xuser_logoff_success_tip);
    }

    /**
     * 退出登录：清除user、order信息
     */
    public static void logoutToLoginUI() {
        logoutToLoginUI(true);
    }

    /**
     * Same clearing rule as logoutToLauncherUI, but it ends on a new login screen instead of the
     * launcher, and it needs no Activity argument.
     */
    public static void logoutToLoginUI(boolean isClearOrder) {
        if (isClearOrder) {
            UserLoginDb.delete();
            OrderBeanV2.removeOrderBean();
            AppCacheManager.removeCache("OrderBean");
        }


        // The navigation stack is reset around this class, with the flag passed as given, before a
        // new login screen is launched.
        ActivityNav.resetStack(UserLoginActivity.class, true);
        BaseUtils.launchActivity(UserLoginActivity.class);
    }

    public static void start(Activity ctx) {
        start(ctx, null);
    }

    public static void start(Activity ctx, String title) {
        UserLoginActivity.start(ctx, title, null);
    }

    /**
     * Both extras may be null; onCreate then falls back to the default title and to the user
     * stored in UserDb.
     */
    public static void start(Activity ctx, String title, UserVO userVO) {
        Intent intent = new Intent(ctx, UserLoginActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("UserVO", userVO);
        BaseUtils.startIntent(ctx, intent);
    }

    /**
     * Used both as the log tag and as the key passed to Spu.isPositiveDefault, which decides
     * whether the debug lines below are logged.
     */
    private static final String TAG = UserLoginActivity.class.getSimpleName();

    public ImageView ivAvatar, ivUsername, ivPsk;
    public EditText etUsername, etPsk;
    public RelativeLayout vg1;
    public Button btnLogin, btnRegister;
    public View progress;

    public TextView tvRetrievePassword;
    public CheckBox cbLoginSign;
    public TextView tvLoginSign;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_activity_login);
        setDisplayHomeAsUpEnabled(true);

        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        ivUsername = (ImageView) findViewById(R.id.iv_username);
        etUsername = (EditText) findViewById(R.id.et_username);

        vg1 = (RelativeLayout) findViewById(R.id.vg_1);
        ivPsk = (ImageView) findViewById(R.id.iv_psk);
        etPsk = (EditText) findViewById(R.id.et_psk);
        btnLogin = (Button) findViewById(R.id.btn_login);
        btnRegister = (Button) findViewById(R.id.btn_register);
        progress = findViewById(R.id.progress);

        tvRetrievePassword = (TextView) findViewById(R.id.tv_retrieve_password);
        tvRetrievePassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tvRetrievePassword.getPaint().setAntiAlias(true);//抗锯齿

        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvRetrievePassword.setOnClickListener(this);

        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotBlank(title)) {
            setTitle(title);
        } else {
            setTitle(getString(R.string.xuser_login_def_title));
        }

        // An explicit UserVO wins over the stored one. The saved password is kept encoded with
        // mtaEncode, so it is decoded before it is shown.
        UserVO userVO = (UserVO) getIntent().getSerializableExtra("UserVO");
        if (userVO == null) userVO = UserDb.get();
        if (userVO != null) {
            etUsername.setText(userVO.getUser_name());
            etPsk.setText(CryptoCodec.mtaDecode(userVO.getUser_psk()));
        }

        // An existing login record skips the form, and next() either finishes this screen or opens
        // the launcher. The checkbox and agreement text are still set up, because onCreate keeps
        // running after next().
        UserLoginVO loginVO = UserLoginDb.get();
        if (loginVO != null) {
            next();
        }

        cbLoginSign = (CheckBox) findViewById(R.id.cb_login_sign);
        tvLoginSign = (TextView) findViewById(R.id.tv_login_sign);
        // The tip string is formatted with the privacy policy and user agreement titles, and
        // setAgreementLinks expects to find them inside 《》 marks.
        setAgreementLinks(getString(R.string.xuser_login_sign_tip, getString(R.string.privacy_policy_title), getString(R.string.user_agreement_title)), tvLoginSign);
    }

    /**
     * Turns the first two 《…》 segments of content into blue, underlined links that open bundled
     * HTML assets in WebHtmlActivity. Each end index adds 1 so the closing 》 falls inside the
     * span: for "read 《A》 and 《B》", the first span covers 《A》 and the second covers 《B》. The text
     * must contain both pairs, or indexOf gives -1 and the span range is invalid.
     */
    private void setAgreementLinks(String content, TextView tv) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int privacyStart = content.indexOf("《");
        int privacyEnd = content.indexOf("》", privacyStart) + 1;
        int agreementStart = content.indexOf("《", privacyEnd);
        // Searching from privacyEnd skips the first 》, so this finds the closing mark of the
        // second title.
        int agreementEnd = content.indexOf("》", privacyEnd) + 1;
        //Privacy Policy
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //使用自定义的WebView
                WebHtmlActivity.startAssets(getActivity(), getString(R.string.privacy_policy_title), getString(R.string.xmta_assets_html_file_name_privacy_policy));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));//设置文字颜色
                ds.setUnderlineText(true);//下划线
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //User agreement
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //使用自定义的WebView
                WebHtmlActivity.startAssets(getActivity(), getString(R.string.user_agreement_title), getString(R.string.xmta_assets_html_file_name_user_agreement));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));//设置文字颜色
                ds.setUnderlineText(true);//下划线
            }
        }, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        tv.setText(builder);
        //使可点击文字响应点击
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click before the view id is checked.
        KeyboardUtils.hideSoftInput(v);

        if (v.getId() == R.id.btn_register) {
            //注册账号
            BaseUtils.launchActivity(UserRegisterActivity.class);
            // Finishing here means leaving registration does not land back on this login screen.
            finish();
        } else if (v.getId() == R.id.btn_login) {
            //用户登录
            onBtnLoginClicked();
        } else if (v.getId() == R.id.tv_retrieve_password) {
            //找回密码
            BaseUtils.sendRetrievePasswordMail(getActivity());
        }
    }

    /**
     * 登录
     */
    public void onBtnLoginClicked() {
        // The checks run in order: name, password, then agreement. Each failure marks the field or
        // animates the checkbox and returns before any network call.
        final String user_name = etUsername.getText().toString();
        final String user_psk = etPsk.getText().toString();

        if (!DataCheckUtils.isValidUserName(user_name)) {
            etUsername.setError(getString(R.string.xuser_error_user_name));
            DataCheckUtils.requestFocus(etUsername);
            return;
        }
        if (!DataCheckUtils.isValidPsk(user_psk)) {
            etPsk.setError(getString(R.string.xuser_error_psk));
            DataCheckUtils.requestFocus(etPsk);
            return;
        }


        //须勾选登录协议
        if (!cbLoginSign.isChecked()) {
            // The checkbox pulses on both axes from 0.8 down to 0.2, up to 1.2 and back to 0.8
            // over 500 ms to draw the eye to it.
            ObjectAnimator animX1 = ObjectAnimator.ofFloat(cbLoginSign, "scaleX", 0.8f, 0.2f, 1.2f, 0.8f);
            animX1.setInterpolator(new AccelerateInterpolator()); //插值器：加速
            animX1.setDuration(500);

            ObjectAnimator animY1 = ObjectAnimator.ofFloat(cbLoginSign, "scaleY", 0.8f, 0.2f, 1.2f, 0.8f);
            animY1.setInterpolator(new AccelerateInterpolator());
            animY1.setDuration(500);

            AnimatorSet exitSet = new AnimatorSet();//设置一起执行
            exitSet.playTogether(animX1, animY1);
            exitSet.start();

            // The toast repeats the agreement text so the user sees what must be ticked.
            String hint = String.format("请勾选 %s", tvLoginSign.getText().toString());
            BaseUtils.showToast(getActivity(), hint);
            return;
        }


        //1.免网络登录
        if (!OrderBeanV2.hasPay()
                && CryptoCodec.decode("XWpscKr1dzWME1YoI0ym6ntAT3%2FLg%3D%3D").equals(user_name)
                && CryptoCodec.decode("VD5GDIfYKikEIHdlBDGt30ORmtbbw%3D%3D").equals(user_psk)) {
            // Offline path, taken only when no payment is recorded and both inputs equal the
            // decoded constants. The user and a login record with a fixed id and an empty third
            // field are saved locally with no server call, then next() runs as it does after a
            // network login.
            KeyboardUtils.hideSoftInput(getActivity());
            LoadingDialog.getInstance(getActivity()).dismiss();

            // The password is stored encoded, matching the mtaDecode in onCreate.
            UserDb.save(new UserVO(user_name, CryptoCodec.mtaEncode(user_psk)));
            UserLoginDb.save(new UserLoginVO(2022112301, user_name, ""));

            ToastUtils.showLong(R.string.xuser_login_success);
            next();

            return;
        }


        //2.联网登录
        progress.setVisibility(View.VISIBLE);

        // The package name is sent as the device information argument of the login request.
        String device_info = AppUtils.getPackageNameSafe(this);
        // Both callbacks post to runOnUiThread before touching views, and the spinner is hidden on
        // failure and on every response.
        PayWebAPI.userLogin(new PayWebApiCallback<ResultBean>() {
            @Override
            public void onFailure(Call call, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.xuser_connect_fail);
                        progress.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(final com.valsavia.mta.util.ResultBean obj, Call call, Response response) {
                //ui thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "登录：ResultBean=" + obj + ",OrderBeanV2=" + OrderBeanV2.getOrderBean());

                        progress.setVisibility(View.INVISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                        LoadingDialog.getInstance(getActivity()).dismiss();

                        // Only result code 200 counts as success. Any other code shows result_data
                        // as the message of a failure dialog, and nothing is saved.
                        if (obj.getResult_code() == 200) {
                            UserDb.save(new UserVO(user_name, CryptoCodec.mtaEncode(user_psk)));

                            String data = obj.getResult_data();
                            // On success, result_data holds the login record as JSON, parsed with
                            // the shared Gson into UserLoginVO; this is the record onCreate checks
                            // to skip the form.
                            UserLoginDb.save(XMBGson.getGson().fromJson(data, UserLoginVO.class));
                            if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "登录：UserLoginDb=" + UserLoginDb.get());

                            // The order configuration is refreshed only after the login record has
                            // been saved.
                            loginSucConfig();

                            ToastUtils.showLong(R.string.xuser_login_success);
                            next();
                        } else {
                            MessageDialog.show(AppContext.getContext().getString(R.string.xuser_login_fail), obj.getResult_data(), AppContext.getContext().getString(R.string.xuser_know_btn_text));
                        }
                    }
                });
            }
        }, device_info, user_name, user_psk);
    }

    /**
     * Called only after a network login succeeds; the offline path does not refresh order data.
     */
    public void loginSucConfig() {
        //更新订单配置
        OrderBeanV2.updateOrderBean();
    }

    public void next() {
        // With at most one tracked activity, this screen is the root, so the launcher is started
        // and this screen is not finished. Otherwise finishing returns to the screen that opened
        // login.
        if (ActivityNav.getActivities().size() <= 1) {
            BaseUtils.startActivityAfter(this, ActivityNav.getLauncherName(), 0L);
        } else {
            finish();
        }
    }


}
