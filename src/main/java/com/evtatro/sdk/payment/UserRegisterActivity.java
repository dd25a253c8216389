/*
 * Registration screen that takes a phone number, a password entered twice, an optional SMS code
 * and an agreement checkbox. It checks them locally, then calls PayWebAPI.registerOrBindViP. When
 * the remote sms_code_switch is positive, the code row is shown and the get-code button requests a
 * code, starts a countdown and stores the server's remark through SmsCodeVO; registration later
 * sends back the remark for the entered code. On success the account is saved to UserDb with an
 * encoded password, and the dialog's OK button opens the login screen and finishes this one.
 * Callers open the screen through the start overloads, whose extras onCreate reads for the title
 * and the bind flag.
 */
package com.evtatro.sdk.payment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ui.WebHtmlActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.kongzue.dialogx.dialogs.PopTip;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.ResultBean;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.CryptoCodec;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.utils.CountDownTimerUtil;
import com.evtatro.sdk.payment.utils.DataCheckUtils;
import com.evtatro.sdk.payment.utils.UserIDUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.vo.SmsCodeVO;
import com.evtatro.sdk.payment.vo.UserVO;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 注册界面
 */
@SuppressLint("SetTextI18n")
public class UserRegisterActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Used as the log tag and as the key passed to Spu.isPositiveDefault, which decides whether
     * the registration result is logged.
     */
    private static final String TAG = UserRegisterActivity.class.getSimpleName();
    public ImageView ivUsername;
    public EditText etUsername;
    public RelativeLayout vg1;
    public ImageView ivPsk;
    public EditText etPsk;
    public ImageView ivPsk2;
    public EditText etPsk2;
    public Button btnRegister;
    public TextView btnLogin;
    public View progress;
    public RelativeLayout rlCode;
    public EditText etCode;
    public Button btnGetCode;
    public CountDownTimerUtil countDownTimerUtil;
    /**
     * Total countdown length handed to CountDownTimerUtil: 60 * 1000 = 60000 ms, ticked every 1000
     * ms in onCreate.
     */
    public long millisInFuture = 60 * 1000;//毫秒
    public CheckBox cbRegisterSign;
    public TextView tvRegisterSign;
    /**
     * Static, so every instance shares it; onCreate sets it from the "is_bind_vip" extra, and the
     * success dialog reads it to pick the bound or plain success message.
     */
    private static boolean mIsBindViP = false;

    /**
     * Turns the first two 《…》 titles in signString into blue, underlined links that open bundled
     * HTML pages (privacy first, then agreement). The string must contain two such pairs, or the
     * indices go negative and setSpan throws.
     */
    private void setAgreementLinks(String signString, TextView tv) {
        //设置富文本
        SpannableStringBuilder spannableString = new SpannableStringBuilder(signString);

        // Example for "A《P》B《U》": privacyStart=1 and privacyEnd=3+1=4, then agreementStart=5 and
        // agreementEnd=7+1=8. The spans [1,4) and [5,8) include the brackets themselves.
        int privacyStart = signString.indexOf("《");
        int privacyEnd = signString.indexOf("》", privacyStart) + 1;
        int agreementStart = signString.indexOf("《", privacyEnd);
        int agreementEnd = signString.indexOf("》", privacyEnd) + 1;

        // Exclusive-exclusive spans do not grow when text is typed at their edges; clicks reach
        // onClick only because of the LinkMovementMethod set below.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebHtmlActivity.startAssets(getActivity(),
                        getString(R.string.privacy_policy_title),
                        getString(R.string.xmta_assets_html_file_name_privacy_policy));
            }

            // Overrides the default link look so both links use colorBlue with an underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebHtmlActivity.startAssets(getActivity(),
                        getString(R.string.user_agreement_title),
                        getString(R.string.xmta_assets_html_file_name_user_agreement));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);
            }
        }, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //防止点击后产生背景颜色
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(spannableString);
        // Without a LinkMovementMethod, a TextView ignores ClickableSpan touches.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Default overload: no title, so onCreate falls back to the default title, and isBindVip is
     * false.
     */
    public static void start(Activity from) {
        start(from, null);
    }

    public static void start(Activity from, String title) {
        start(from, title, false);
    }

    /**
     * The extra keys "title" and "is_bind_vip" must match the ones read in onCreate.
     */
    public static void start(Activity from, String title, boolean isBindVip) {
        Intent intent = new Intent(from, UserRegisterActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("is_bind_vip", isBindVip);
        BaseUtils.startIntent(from, intent);
    }

    /**
     * Opens the login screen and finishes this one, so Back from login does not return here; also
     * used after a successful registration.
     */
    public void onBtnLoginClicked() {
        UserLoginActivity.start(UserRegisterActivity.this);
        this.finish();
    }

    /**
     * Checks run in a fixed order: phone, password, password match, SMS code (only when the switch
     * is on), then the agreement checkbox. The first failure marks its field or shows a tip and
     * returns before any network call.
     */
    public void onBtnRegisterClicked() {
        // The package name is what gets sent as the deviceId argument of registerOrBindViP.
        String deviceId = AppUtils.getPackageNameSafe(this);
        String user_name = etUsername.getText().toString();
        String psk = etPsk.getText().toString();
        String psk2 = etPsk2.getText().toString();
        String smsCode = etCode.getText().toString();

        if (!DataCheckUtils.isValidMobile(user_name)) {
            etUsername.setError(getString(R.string.xuser_error_phone));
            DataCheckUtils.requestFocus(etUsername);
            return;
        }
        if (!DataCheckUtils.isValidPsk(psk)) {
            etPsk.setError(getString(R.string.xuser_error_psk));
            DataCheckUtils.requestFocus(etPsk);
            return;
        }
        if (!psk2.equals(psk)) {
            etPsk2.setError(getString(R.string.xuser_error_psk2));
            DataCheckUtils.requestFocus(etPsk2);
            return;
        }
        // When the switch is off, the code field is hidden and smsCode is not checked, but it is
        // still passed to SmsCodeVO.getRemark in the request.
        if (Spu.isPositive(AdSwitchUtils.Vs.sms_code_switch.value)) {
            //开启了短信验证码,需要验证
            if (!DataCheckUtils.isValidCode(smsCode)) {
                etCode.setError(getString(R.string.xuser_regiester_error_code));
                DataCheckUtils.requestFocus(etCode);
                return;
            }
            //验证短信验证码是否正确和一致
            if (!SmsCodeVO.isLegalCode(user_name, smsCode)) {
                KeyboardUtils.hideSoftInput(getActivity());
                PopTip.show(R.string.xuser_regiester_tip_error_code).iconError();
                return;
            }
        }

        if (!cbRegisterSign.isChecked()) {
            //checkbox的放大缩小动画
            ObjectAnimator oa = ObjectAnimator.ofFloat(cbRegisterSign, "scaleX", 0.8f, 0.2f, 1.2f, 0.8f);
            oa.setInterpolator(new AccelerateInterpolator());
            oa.setDuration(500);//设置动画时间
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(cbRegisterSign, "scaleY", 0.8f, 0.2f, 1.2f, 0.8f);
            oa2.setInterpolator(new AccelerateInterpolator());
            oa2.setDuration(500);//设置动画时间
            AnimatorSet set = new AnimatorSet();
            set.playTogether(oa, oa2);
            set.start();

            // Quotes the full agreement text the user has to tick, for example "请勾选 " followed by
            // the sign tip.
            String signPrompt = String.format("请勾选 %s", tvRegisterSign.getText().toString());
            BaseUtils.showToast(getActivity(), signPrompt);

            return;
        }

        // Shown before the request; both the failure and response paths hide it again on the UI
        // thread.
        progress.setVisibility(View.VISIBLE);

        // Sends deviceId, phone, plain password and the remark that SmsCodeVO holds for the
        // entered code. The get-code path saves the server's result data with
        // SmsCodeVO.updateRemark.
        PayWebAPI.registerOrBindViP(new PayWebApiCallback<ResultBean>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // UI changes are posted with runOnUiThread so they run on the main thread whatever
                // thread calls back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.xuser_connect_fail);
                        progress.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(ResultBean obj, Call call, Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "注册：ResultBean=" + obj + ",OrderBeanV2="+ OrderBeanV2.getOrderBean());
                        }
                        progress.setVisibility(View.INVISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                        // A result code of 200 means success; any other code shows result_data as
                        // the failure message.
                        if (obj.getResult_code() == 200) {
                            //注册成功了, 清除掉验证码缓存数据
                            AppCacheManager.removeCache(smsCode);
                            // Only the encoded form of the password from CryptoCodec.mtaEncode is
                            // stored locally. The request itself carried the plain psk.
                            UserDb.save(new UserVO(user_name, CryptoCodec.mtaEncode(psk)));
                            MessageDialog.show(AppContext.getContext().getString(R.string.xuser_register_suc_title),
                                    mIsBindViP ? getString(R.string.xuser_register_and_bind_success) : getString(R.string.xuser_register_success),
                                    AppContext.getContext().getString(R.string.xuser_register_suc_okbtn_text)
                            ).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    onBtnLoginClicked();
                                    return false;
                                }
                            });
                        } else {
                            MessageDialog.show(AppContext.getContext().getString(R.string.xuser_register_fail),
                                    obj.getResult_data(),
                                    AppContext.getContext().getString(R.string.xuser_know_btn_text)
                            );
                        }
                    }
                });
            }
        }, deviceId, user_name, psk, SmsCodeVO.getRemark(smsCode));
    }

    /**
     * Hides the keyboard first, then dispatches by view id; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        if (v.getId() == R.id.btn_login) {
            onBtnLoginClicked();
        } else if (v.getId() == R.id.btn_register) {
            onBtnRegisterClicked();
        }
    }

    /**
     * The view lookups, switch-dependent SMS setup, title, bind flag and agreement links all
     * happen here, so these fields are null until onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_activity_regiester);
        setDisplayHomeAsUpEnabled(true);
        ivUsername = (ImageView) findViewById(R.id.iv_username);
        etUsername = (EditText) findViewById(R.id.et_username);
        vg1 = (RelativeLayout) findViewById(R.id.vg_1);
        ivPsk = (ImageView) findViewById(R.id.iv_psk);
        etPsk = (EditText) findViewById(R.id.tv_psk);
        ivPsk2 = (ImageView) findViewById(R.id.iv_psk2);
        etPsk2 = (EditText) findViewById(R.id.tv_psk2);
        btnRegister = (Button) findViewById(R.id.btn_register);
        btnLogin = (TextView) findViewById(R.id.btn_login);
        // setFlags replaces every paint flag with UNDERLINE_TEXT_FLAG, which is why anti-aliasing
        // is turned back on in the next line.
        btnLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnLogin.getPaint().setAntiAlias(true);
        progress = findViewById(R.id.progress);
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);

        rlCode = (RelativeLayout) findViewById(R.id.rl_code);
        etCode = (EditText) findViewById(R.id.et_code);
        btnGetCode = (Button) findViewById(R.id.btn_get_code);

        // The same switch gates the code check in onBtnRegisterClicked, so the row's visibility
        // and the validation stay in step.
        if (Spu.isPositive(AdSwitchUtils.Vs.sms_code_switch.value)) {
            rlCode.setVisibility(View.VISIBLE);
            // countDownTimerUtil is created only here, so it stays null when the switch is off;
            // onDestroy checks for that.
            countDownTimerUtil = new CountDownTimerUtil(btnGetCode, millisInFuture, 1000);
            btnGetCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String appVersion = AppUtils.getVersionName(UserRegisterActivity.this);
                    String mobile = etUsername.getText().toString();
                    // numCode is generated per click and used as the cache key for the SmsCodeVO
                    // and as an argument of getSmsCode.
                    String numCode = UserIDUtils.getNumCode();
                    String smsConfigValue = AdSwitchUtils.getDefaultInstance().getValue("sms_config_key", R.string.sms_config_key);
                    SmsCodeVO smsCodeVO = new SmsCodeVO(appVersion, mobile, numCode, smsConfigValue);
                    AppCacheManager.putInternalObject(numCode, smsCodeVO);
                    if (!DataCheckUtils.isValidMobile(mobile)) {
                        etUsername.setError(getString(R.string.xuser_error_phone));
                        DataCheckUtils.requestFocus(etUsername);
                        return;
                    }
                    //发送短信验证码较频繁
                    if (SmsCodeVO.isSendFrequently()) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        MessageDialog.show(AppContext.getContext().getString(R.string.xuser_regiester_get_code_frequently_title),
                                AppContext.getContext().getString(R.string.xuser_regiester_get_code_frequently),
                                AppContext.getContext().getString(R.string.xuser_know_btn_text));
                        return;
                    }
                    // Fires the request only after the phone format check and the frequency check
                    // pass; the countdown starts only on a 200 reply.
                    KeyboardUtils.hideSoftInput(getActivity());
                    //获取短信验证码
                    PayWebAPI.getSmsCode(new PayWebApiCallback<ResultBean>() {
                        @Override
                        public void onFailure(Call call, Exception e) {
                            BaseUtils.showToastDefault(R.string.xuser_connect_fail);
                        }

                        @Override
                        public void onResponse(ResultBean obj, Call call, Response response) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On success the countdown begins and the returned result_data
                                    // is stored as the remark. On failure the server's message is
                                    // shown and the button is not locked.
                                    if (obj.getResult_code() == 200) {
                                        //短信验证码发送成功,开始倒计时,并保存服务器返回的备注
                                        countDownTimerUtil.start();
                                        SmsCodeVO.updateRemark(obj.getResult_data(), true);
                                    } else {
                                        MessageDialog.show(AppContext.getContext().getString(R.string.xuser_regiester_get_code_fail),
                                                obj.getResult_data(),
                                                AppContext.getContext().getString(R.string.xuser_know_btn_text));
                                    }
                                }
                            });
                        }
                    }, mobile, smsConfigValue, numCode);
                }
            });
        } else {
            rlCode.setVisibility(View.GONE);
        }

        // A blank or missing title extra falls back to xuser_register_def_title.
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotBlank(title)) {
            setTitle(title);
        } else {
            setTitle(getString(R.string.xuser_register_def_title));
        }
        // Must be read before the button text is set below, which picks the bind or plain label
        // from it.
        mIsBindViP = getIntent().getBooleanExtra("is_bind_vip", false);
        btnRegister.setText(getString(mIsBindViP ? R.string.xuser_register_and_bind_btn_text : R.string.xuser_register_btn_text));
        // In debug builds only, a long press on the register button fills the phone, both password
        // fields and the checkbox with values decoded by CryptoCodec.decode.
        if (BaseUtils.isDebug(this)) {
            //如果是测试版安装包,就长按【去注册】按钮后,自动填充下测试账号和密码..
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String defaultEncodeUsername = "C1ApTYut8FN0Os9qyDLXe7FR4xtUw%3D%3D", defaultEncodePsk = "VD5GDIfYKikEIHdlBDGt30ORmtbbw%3D%3D";
                    String defaultUsername = CryptoCodec.decode(defaultEncodeUsername), defaultPsk = CryptoCodec.decode(defaultEncodePsk);
                    etUsername.setText(defaultUsername);
                    etPsk.setText(defaultPsk);
                    etPsk2.setText(defaultPsk);
                    // cbRegisterSign is assigned later in onCreate; this runs only on a long
                    // press, after onCreate has finished.
                    cbRegisterSign.setChecked(true);
                    return true;
                }
            };
            btnRegister.setOnLongClickListener(onLongClickListener);
        }

        // setAgreementLinks builds the sign tip from the policy and agreement titles and puts the
        // links into tvRegisterSign.
        cbRegisterSign = (CheckBox) findViewById(R.id.cb_register_sign);
        tvRegisterSign = (TextView) findViewById(R.id.tv_register_sign);
        setAgreementLinks(getString(R.string.xuser_regiester_sign_tip, getString(R.string.privacy_policy_title),
                getString(R.string.user_agreement_title)), tvRegisterSign);
    }

    /**
     * Stops the countdown when it exists, so the timer does not keep updating btnGetCode after the
     * screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimerUtil != null) {
            countDownTimerUtil.onStop(countDownTimerUtil);
        }
    }
}
