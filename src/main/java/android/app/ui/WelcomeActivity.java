/*
 * Splash screen that gates app startup. On creation it goes full screen, loads a permission list
 * from resources, and either opens the agreement screen or continues through next(). next()
 * reports policy consent, installs crash handling, then on the UI thread refreshes online config,
 * initializes the SDKs and ends the welcome flow. A result for request code 1010 either rechecks
 * permissions or exits. The check, dialog and request methods form a path where granting, denying,
 * or pressing the dialog's negative button each ends in next().
 */
package android.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.normedex.crash.utils.CustomOnCrash;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.Mtas;
import com.umeng.commonsdk.UMConfigure;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.Logger;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.List;

/**
 * 启动显示页
 */
public class WelcomeActivity extends AppCompatActivity {
    public static final String TAG = WelcomeActivity.class.getSimpleName();

    /**
     * Left null when the resource array is missing, because onCreate only prints that exception.
     */
    public String[] permissions;

    /**
     * Kept so showPermissionDialog can skip building a second dialog while one is still showing.
     */
    public AlertDialog permissionDialog;

    public Activity getActivity() {
        return this;
    }

    public void next() {
        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
        CustomOnCrash.init(getApplicationContext());
        long delayMill = 0;
        // If the stored config for the app key has expired, config is refreshed now and the
        // deferred block waits 1000 ms. Otherwise it is posted with a delay of 0.
        if (XmbOnlineConfigAgent.isExpire(XmbOnlineConfigAgent.getAppKey())) {
            delayMill = 1000;
            XmbOnlineConfigAgent.updateOnlineConfig();
            BaseUtils.refreshOnlineConfig(getActivity());
        }

        // Config is refreshed again before Mtas and order data are initialized, so loadData and
        // finishWelcome run after that setup.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                XmbOnlineConfigAgent.updateOnlineConfig();
                BaseUtils.refreshOnlineConfig(getActivity());
                Mtas.init(getActivity());
                OrderBeanV2.updateOrderBean();
                loadData();
                BaseUtils.finishWelcome(getActivity());
            }
        }, delayMill);
    }


    /**
     * Empty hook, run in next()'s deferred block just before finishWelcome. A subclass can
     * override it to preload data.
     */
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1010 is handled. OK rechecks permissions, cancel exits through
        // handleExit, and any other result code is ignored.
        if (requestCode == 1010) {
            if (resultCode == RESULT_OK) {
                checkPermissionsAndProceed();
            } else if (resultCode == RESULT_CANCELED) {
                BaseUtils.handleExit(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, because requestWindowFeature must be
        // called before content is added.
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        hideActionBar();
        try {
            permissions = getResources().getStringArray(R.array.xmta_permission_array);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Until the agreement is accepted, show the agreement screen first
        if (!AppUtils.isAgreed()) {
            DoubleAgreementActivity.launch(this);
        } else {
            next();
        }
        // Requested on both branches, after the agreement screen is launched or next() is started.
        XmbOnlineConfigAgent.updateOnlineConfig();
    }

    public void setFullScreen() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideActionBar() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                actionBar.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPermissionDialog() {
        // Returning here keeps repeated calls from stacking dialogs.
        if (null != permissionDialog && permissionDialog.isShowing()) {
            return;
        }
        String describe = getString(R.string.xmta_permission_describe);
        // The dialog cannot be cancelled, so the user must pick a button. Positive starts the
        // permission request; negative continues through next() without permissions.
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.xmta_permission_title))
                .setMessage(describe)
                .setPositiveButton(getString(R.string.xmta_permission_next), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestAppPermissions();
                    }
                })
                .setNegativeButton(getString(R.string.xmta_permission_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        next();
                    }
                })
                .setCancelable(false)
                .create();
        permissionDialog.show();
    }

    public final void requestAppPermissions() {
        // Both callbacks continue with next(), so a denial, even a permanent one, does not stop
        // startup.
        PermissionUtils permission = PermissionUtils.permission(permissions);
        permission.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                next();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                next();
            }
        });
        // Called after the callback is registered so that the outcome reaches it.
        permission.request();

    }


    public final void checkPermissionsAndProceed() {
        // True only when every listed permission is granted. Otherwise the explanation dialog is
        // shown.
        boolean hasAllPermissions = PermissionUtils.isGranted(permissions);
        if (hasAllPermissions) {
            next();
            if (Spu.isPositiveDefault(TAG)) {
                Logger.d(TAG, "doGrantPermission is sucess...");
            }
        } else {
            showPermissionDialog();
        }
    }


}
