/*
 * Shows a blocking screen in place of the calling activity. It offers an update check, copying a
 * contact number, viewing and copying the device code, and closing the app. The back key and the
 * close button both go through BaseUtils.handleExit, so this screen is not dismissed the usual
 * way.
 */
package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.utils.AutoUpdateUtil;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.xml.engineeringcamera.StringUtils;

public class VersionLimitUI extends BaseAppCompatActivity implements View.OnClickListener {

    public Button checkUpdateButton,contactUsButton,appCodeButton,closeAppButton;//检查更新按钮,联系我按钮,机器码,关闭按钮
	public TextView appInfoText;

	/**
	 * 启动入口
	 */
	public static void start(Activity activity) {
		// Failures are only printed; if starting throws, the calling activity is not finished and
		// stays on screen.
		try {
			Intent intent = new Intent(activity, VersionLimitUI.class);
			// If an instance already exists in the task, the activities above it are cleared
			// instead of stacking another copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			BaseUtils.startIntent(activity, intent);
			activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not pop this screen; it runs the shared exit routine instead.
		BaseUtils.handleExit(VersionLimitUI.this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_version_limit_check_update) {
			AutoUpdateUtil.checkUpdate(getActivity(), false);
		} else if (v.getId() == R.id.btn_version_limit_contact_us) {
            // Uses the configured contact value, or the fixed default when that value is empty,
            // and copies it before telling the user.
            String qq_num = StringUtils.firstNotEmpty(AdSwitchUtils.Vs.kf_qq.value, "100000001");
            ClipboardUtils.copyText(qq_num);
			ToastUtils.showLong( "QQ号已经复制成功，请到手机QQ添加好友咨询");
		} else if (v.getId() == R.id.btn_version_limit_app_code) {
			// The dialog shows the device info from AppCacheManager and copies the same value
			// again when confirmed.
			DialogUtils.showDialog(context, "\u673a\u5668\u7801", "联系客服时请告之你的机器码以方便帮你解决问题:\n" +
							AppCacheManager.getDeviceInfo(), "\u590d\u5236\u673a\u5668\u7801", "\u53d6\u6d88",
					new DialogUtils.OnSureListener() {
						@Override
						public void sure() {
							BaseUtils.copyToClipboard(context, AppCacheManager.getDeviceInfo(), false);
							ToastUtils.showLong("机器码已经复制");
						}
					});
		} else if (v.getId() == R.id.btn_version_limit_close_app) {
			// Same exit path as the back key.
			onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xmta_version_limit);
		hideActionBar();

        checkUpdateButton = findViewById(R.id.btn_version_limit_check_update);
		contactUsButton = findViewById(R.id.btn_version_limit_contact_us);
		appCodeButton = findViewById(R.id.btn_version_limit_app_code);
		closeAppButton = findViewById(R.id.btn_version_limit_close_app);

		checkUpdateButton.setOnClickListener(this);
		contactUsButton.setOnClickListener(this);
		appCodeButton.setOnClickListener(this);
		closeAppButton.setOnClickListener(this);

		appInfoText = findViewById(R.id.tv_appInfo);
		appInfoText.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view
			) {
				BaseUtils.showInfoDialog(getActivity());
				// Returning true consumes the long press, so no click event follows it.
				return true;
			}
		});
		appInfoText.setText(String.format("%s | Version %s", AppUtils.getAppLabel(getActivity()),
				AppUtils.getVersionName(getActivity())));
	}

}
