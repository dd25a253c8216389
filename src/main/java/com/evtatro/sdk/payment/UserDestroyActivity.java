/*
 * Lets a user apply to delete their account. A first panel shows the app's name, package and
 * version and an agreement checkbox. Once the box is ticked, the apply button swaps that panel for
 * a form asking for account, password and reason. Confirming checks the three fields in order,
 * shows a progress view and sends them with the package name through PayWebAPI.userDestroy. Both
 * callback paths switch to the UI thread before touching views. Result code 200 reports a success
 * event, clears caches and the activity stack and restarts at the splash screen; any other code
 * reports a failure event and shows the server's message in a dialog.
 */
package com.evtatro.sdk.payment;

import android.app.Activity;
import android.app.ui.WebHtmlActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.sdk.utils.XMBEventUtils;
import com.valsavia.mta.util.ResultBean;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.CryptoCodec;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.ActivityNav;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.utils.DataCheckUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;

import okhttp3.Call;
import okhttp3.Response;

public class UserDestroyActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public EditText et_username;
    public EditText et_psk;
    public EditText et_reason;
    public View progress;
    public TextView tv_appContent;

    public View ll_apply_for_user_destroy_info;
    public View ll_user_destroy_form;

    public Button btn_apply_for_user_destroy;
    public Button btn_confirm_user_destroy;
    public Button btn_cancel_user_destroy;
    public TextView tv_user_destroy_agreement_tip;

    public TextView tv_user_destroy_sign;
    public CheckBox cb_user_destroy_sign;

    private static boolean mIsBindViP = false;

    /**
     * Makes only the first 《…》 span of content clickable; it opens the destroy agreement HTML
     * asset in WebHtmlActivity, and any later bracketed span stays plain text. Content must
     * contain a 《 followed by a 》, otherwise the indices are -1 or reversed and setSpan rejects
     * the range.
     */
    private void setAgreementLinks(String content, TextView textView) {

        SpannableStringBuilder style = new SpannableStringBuilder(content);
        int first_index = content.indexOf("《");// 找字符串的第一个《

        // Adding 1 makes the exclusive end cover the closing bracket. For "请同意《协议》", 《 is at index
        // 3 and 》 at 6, so the span runs from 3 to 7 and covers all of 《协议》.
        int first_end_index = content.indexOf("》", first_index) +1;
        int second_first_index = content.indexOf("《", first_end_index);// 从第一个》之后开始，找第二个《
        int second_end_index = content.indexOf("》", first_end_index)+1;// 从第一个》之后开始，找第二个》，和上面的对应

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {// 点击事件

                WebHtmlActivity.startAssets(getActivity(), getString(R.string.xuser_destroy_agreement_title),getString(R.string.xmta_assets_html_file_name_user_destroy_agreement));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colour and underline are set after super, so they override the default link
                // paint.
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(true);// 加下划线

            }

        };
        style.setSpan(clickableSpan, first_index, first_end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 点击的字符串，以及点击后的响应

        textView.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明
        textView.setText(style);
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static final String TAG = UserDestroyActivity.class.getSimpleName();

    /**
     * A null title falls through to the default title resource in onCreate.
     */
    public static void start(Activity activity) {
        start(activity, null);
    }

    public static void start(Activity activity, String title) {
            Intent intent = new Intent(activity, UserDestroyActivity.class);
            intent.putExtra("title", title);
            BaseUtils.startIntent(activity, intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_activity_user_destroy);
        setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("title");
        // A missing, empty or whitespace-only title extra falls back to xuser_destroy_def_title.
        if (StringUtils.isNotBlank(title)) {
            this.setTitle(title);
        } else {
            setTitle(getString(R.string.xuser_destroy_def_title));
        }

        tv_appContent = (TextView) this.findViewById(R.id.tv_appContent);

        et_username = (EditText) this.findViewById(R.id.et_username);
        et_psk = (EditText) this.findViewById(R.id.et_psk);
        et_reason = (EditText) this.findViewById(R.id.et_reason);
        // Shows the app label, package name and version name on three labelled lines.
        String appContent =
                String.format("名称：%s\n包名：%s\n版本：%s",
                        AppUtils.getAppLabel(this)
                        , AppUtils.getPackageNameSafe(this)
                        , AppUtils.getVersionName(this)
                );
        tv_appContent.setText(appContent);

        progress = this.findViewById(R.id.progress);
        progress.setVisibility(View.GONE);

        ll_apply_for_user_destroy_info = findViewById(R.id.ll_apply_for_user_destroy_info);
        ll_user_destroy_form = findViewById(R.id.ll_user_destroy_form);

        // Starting state: info panel shown, form hidden. onClick swaps them only once the
        // agreement box is ticked.
        ll_apply_for_user_destroy_info.setVisibility(View.VISIBLE);
        ll_user_destroy_form.setVisibility(View.GONE);

        btn_apply_for_user_destroy = findViewById(R.id.btn_apply_for_user_destroy);
        btn_confirm_user_destroy = findViewById(R.id.btn_confirm_user_destroy);
        btn_cancel_user_destroy = findViewById(R.id.btn_cancel_user_destroy);

        btn_apply_for_user_destroy.setOnClickListener(this);
        btn_confirm_user_destroy.setOnClickListener(this);
        btn_cancel_user_destroy.setOnClickListener(this);

        // 调试模式下长按取消按钮，自动填充当前账号信息
        if (BaseUtils.isDebug(this)) {
            btn_cancel_user_destroy.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    et_username.setText(UserDb.getUserName());
                    // The stored password goes through CryptoCodec.mtaDecode before filling the
                    // field, so the field holds the same form gotoLogout sends.
                    et_psk.setText(CryptoCodec.mtaDecode(UserDb.getUserPsk()));
                    et_reason.setText("账号注销-测试");
                    // Returning true consumes the long press, so the cancel button's regular
                    // click, which would finish the screen, does not also fire.
                    return true;
                }
            });
        }


        tv_user_destroy_sign = (TextView) findViewById(R.id.tv_user_destroy_sign);
        cb_user_destroy_sign = (CheckBox) findViewById(R.id.cb_user_destroy_sign);
        //设置文本的点击事件。
        setAgreementLinks(getString(R.string.xuser_destroy_sign_tip, getString(R.string.xuser_destroy_agreement_title)), tv_user_destroy_sign);

        tv_user_destroy_agreement_tip = (TextView) findViewById(R.id.tv_user_destroy_agreement_tip);
        tv_user_destroy_agreement_tip.setText(getString(R.string.xuser_destroy_agreement_tip, getString(R.string.xuser_destroy_agreement_title)));
    }

    /**
     * Runs only after a 200 result. Caches and the activity stack are cleared before the splash
     * screen starts, and the toast comes last, after the stack is cleared.
     */
    public void onLogoutFinish() {
        AppCacheManager.clear();
        ActivityNav.clearAll();
        BaseUtils.startSplash(this, true);
        ToastUtils.showShort(R.string.xuser_destroy_success);
    }

    /**
     * Validation stops at the first bad field: it sets an error on that field and focuses it, or
     * shows a toast for the reason, and sends no request. The reason may be empty; only illegal
     * UTF-8 in it blocks the call.
     */
    public void gotoLogout() {

        // The package name is sent to the server as appId.
        final String appId = AppUtils.getPackageNameSafe(this);
        final String user_name = et_username.getText().toString();
        final String psk = et_psk.getText().toString();
        final String reason = et_reason.getText().toString();

        if (!DataCheckUtils.isValidMobile(user_name)) {
            et_username.setError(getString(R.string.xuser_error_account));
            DataCheckUtils.requestFocus(et_username);
            return;
        }

        if (!DataCheckUtils.isValidPsk(psk)) {
            et_psk.setError(getString(R.string.xuser_error_psk));
            DataCheckUtils.requestFocus(et_psk);
            return;
        }

        if (DataCheckUtils.isIllegalUTF8(reason)) {
            BaseUtils.showToast(getActivity(), R.string.xuser_destroy_illegal_utf8_tip);
            return;
        }

        // Shown here and hidden in both callbacks, so it stays up while the request is in flight.
        progress.setVisibility(View.VISIBLE);


        PayWebAPI.userDestroy(new PayWebApiCallback<ResultBean>() {

            @Override
            public void onFailure(final Call call, final Exception e) {

                // Views are touched only inside runOnUiThread, whichever thread delivers the
                // callback.
                UserDestroyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.xuser_connect_fail);
                        // INVISIBLE rather than GONE, so the progress view keeps its layout space
                        // after the first request.
                        progress.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(final ResultBean result, final Call call, final Response response) {
                UserDestroyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logs only when the Spu flag stored under TAG is on. The log line holds
                        // the result and the current OrderBeanV2.
                        if (Spu.isPositiveDefault(TAG)) {
                            Logger.d(TAG, "账号注销：ResultBean=" + result + ",OrderBeanV2=" + OrderBeanV2.getOrderBean());
                        }
                        progress.setVisibility(View.INVISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());

                        // 事件参数中不记录密码
                        String eventIdArgs = String.format("%s|%s|%s", user_name, "***", reason);
                        // Only code 200 counts as success; every other code goes to the failure
                        // branch. For example, "13800000000|***|test" is reported with the
                        // password masked.
                        if (result.getResult_code() == 200) {
                            XMBEventUtils.reportEvent(XMBEventUtils.EventType.user_destroy_success, eventIdArgs);
                            onLogoutFinish();
                        } else {
                            XMBEventUtils.reportEvent(XMBEventUtils.EventType.user_destroy_fail, eventIdArgs);
                            // The dialog's message is the server's result_data, and the title and
                            // button text come from AppContext's context.
                            MessageDialog.show(AppContext.getContext().getString(R.string.xuser_destroy_fail), result.getResult_data(), AppContext.getContext().getString(R.string.xuser_know_btn_text));
                        }
                    }
                });

            }
        }, appId, user_name, psk, reason);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_for_user_destroy) {
            // An unticked box only shows a toast of "请勾选" plus the checkbox label text, and the
            // form stays hidden.
            if (!cb_user_destroy_sign.isChecked()) {
                String sign = tv_user_destroy_sign.getText().toString();
                ToastUtils.showShort((String.format("请勾选 %s", sign)));
            } else {
                ll_apply_for_user_destroy_info.setVisibility(View.GONE);
                ll_user_destroy_form.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.btn_confirm_user_destroy) {
            // Only reachable once the form is visible, which onClick allows only after the
            // agreement box was ticked.
            gotoLogout();
        } else if (v.getId() == R.id.btn_cancel_user_destroy) {
            // Cancel closes the screen without sending anything.
            finish();
        }
    }
}
