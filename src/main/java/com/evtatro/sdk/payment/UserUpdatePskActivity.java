package com.evtatro.sdk.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.DataCheckUtils;
import com.evtatro.sdk.payment.vo.UserVO;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.valsavia.mta.util.ResultBean;
import com.xml.engineeringcamera.CryptoCodec;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改密码: the old password and the new one twice; once the server has changed it, the account logs in again
 * with the new one.
 */
public class UserUpdatePskActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * The two new-password fields use the tv_psk and tv_psk2 ids.
     */
    public EditText etPsk, etNewPsk, etNewPsk2;
    public View progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_activity_update_psk);
        setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.xuser_update_psk_def_title);
        etPsk = findViewById(R.id.et_psk);
        etNewPsk = findViewById(R.id.tv_psk);
        etNewPsk2 = findViewById(R.id.tv_psk2);
        progress = findViewById(R.id.progress);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden so the field errors and the progress stay visible.
        KeyboardUtils.hideSoftInput(v);
        final String psk = etPsk.getText().toString();
        final String newPsk = etNewPsk.getText().toString();
        // Checked in order: old password, new password, then the repeat. The first failure marks
        // its field, focuses it and stops.
        if (!DataCheckUtils.isValidPsk(psk)) {
            etPsk.setError(getString(R.string.xuser_error_old_psk));
            DataCheckUtils.requestFocus(etPsk);
            return;
        }
        if (!DataCheckUtils.isValidPsk(newPsk)) {
            etNewPsk.setError(getString(R.string.xuser_error_psk));
            DataCheckUtils.requestFocus(etNewPsk);
            return;
        }
        // An exact match, spaces included. It is checked only after the new password is valid.
        if (!newPsk.equals(etNewPsk2.getText().toString())) {
            etNewPsk2.setError(getString(R.string.xuser_error_psk2));
            DataCheckUtils.requestFocus(etNewPsk2);
            return;
        }
        // Stays visible until one of the two callbacks hides it.
        progress.setVisibility(View.VISIBLE);
        PayWebAPI.userUpdatePsk(new PayWebApiCallback<ResultBean>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Both callbacks touch views, so they run on the UI thread.
                runOnUiThread(() -> {
                    ToastUtils.showShort(R.string.xuser_connect_fail);
                    progress.setVisibility(View.INVISIBLE);
                });
            }

            @Override
            public void onResponse(ResultBean result, Call call, Response response) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.INVISIBLE);
                    // 200 means the server changed the password. Any other code shows the server's
                    // result_data as the reason.
                    if (result.getResult_code() == 200) {
                        // Updates the saved account to the new password, encoded as UserDb keeps
                        // it, under the current login's name, so the login form fills with it.
                        UserDb.save(new UserVO(UserLoginDb.getUserName(), CryptoCodec.mtaEncode(newPsk)));
                        MessageDialog.show(getString(R.string.xuser_update_psk_suc_title), getString(R.string.xuser_update_psk_success),
                                getString(R.string.xuser_update_psk_suc_okbtn_text)).setOkButtonClickListener((dialog, view) -> {
                            // Logs out and opens the login screen, where the account logs in again
                            // with the new password.
                            UserLoginActivity.logoutToLoginUI();
                            return false;
                        });
                    } else {
                        MessageDialog.show(getString(R.string.xuser_update_psk_fail), result.getResult_data(), getString(R.string.xuser_know_btn_text));
                    }
                });
            }
        }, UserLoginDb.getUserID(), psk, newPsk);
    }
}
