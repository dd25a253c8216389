/*
 * Shows the screen opened after a crash, reading everything it needs from the launching intent
 * through CustomOnCrash: an optional activity to restart, an event listener, the crash text and an
 * image resource. onCreate wires the buttons: restart or exit, close through back handling, and a
 * details button that appears only when the intent carries crash text. The three static accessors
 * return the context field that BaseActivity.onCreate sets to this activity, so they return null
 * if used before super.onCreate has run.
 */
package com.normedex.crash.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.valsavia.mta.util.XMBApi;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.umeng.umcrash.UMCrash;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.Logger;

public final class DefaultCrashUI extends BaseActivity{
    public static final String TAG = DefaultCrashUI.class.getSimpleName();

    public static Context getClipboardContext(DefaultCrashUI ui) {
        return ui.context;
    }

    public static Context getShareContext(DefaultCrashUI ui) {
        return ui.context;
    }

    public static Context getDialogContext(DefaultCrashUI ui) {
        return ui.context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmta_nc_oncrash_ui);
        final Button restartButton = (Button) findViewById(R.id.nc_crash_restart_button);
        // A null restart activity leaves the button with its layout text and makes it exit
        // instead; the same listener goes to whichever of the two CustomOnCrash calls runs.
        final Class<? extends Activity> restartActivity = CustomOnCrash.getRestartActivity(getIntent());
        final CustomOnCrash.EventListener listener = CustomOnCrash.getEventListener(getIntent());
        if (restartActivity != null) {
            restartButton.setText(R.string.nc_crash_restart_app);
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // A fresh explicit intent is built on every click, so each tap restarts into
                    // the same activity class.
                    final Intent intent = new Intent(DefaultCrashUI.this, restartActivity);
                    CustomOnCrash.restartApp(DefaultCrashUI.this, intent,listener);
                }
            });
        } else {
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    CustomOnCrash.exitApp(DefaultCrashUI.this,listener);
                }
            });
        }
        // Close goes through onBackPressed, so it follows this class's exit override rather than
        // the inherited back handling.
        findViewById(R.id.nc_crash_close_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
               onBackPressed();
            }
        });
        final Button moreInfoButton = (Button) findViewById(R.id.nc_crash_more_info_button);
        if (CustomOnCrash.hasCrashInfo(getIntent())) {
            // The log goes to four sinks here on every creation of this activity, not on a button
            // press, so a recreated screen forwards it again.
            final String crashLog= CustomOnCrash.getCrashInfo(this, getIntent());
            AdSwitchUtils.triggerSwitch(this,"NiN异常日志："+crashLog);
            XMBApi.reportBigData("Crash异常日志",crashLog);
            Logger.saveLog(TAG, crashLog);
            UMCrash.generateCustomLog(crashLog, "Crash异常日志");
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                        // The trailing 12 is passed straight to DialogUtils; "分享" maps to sure()
                        // and shares, "复制" maps to neutral() and copies, "关闭" has no callback.
                        DialogUtils.showDialog(getDialogContext(DefaultCrashUI.this), "异常日志详情：", crashLog, "分享", "复制", "关闭", new DialogUtils.OnSureListener() {
                            @Override public void sure() {
                                BaseUtils.shareText(getShareContext(DefaultCrashUI.this),crashLog);
                            }

                            @Override public void neutral() {
                                BaseUtils.copyToClipboard(getClipboardContext(DefaultCrashUI.this),crashLog, false);
                            }
                        },12);
                  
                }
            });
            // The long press acts only when BaseUtils.isDebug holds, reporting install info and
            // consuming the event; returning false otherwise leaves the long press unconsumed.
            moreInfoButton.setOnLongClickListener(new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View v) {
                    if (BaseUtils.isDebug(DefaultCrashUI.this)){
                        BaseUtils.reportInstallInfo(DefaultCrashUI.this);
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // Without crash text there is nothing to show, so the details button is removed from
            // the layout entirely.
            moreInfoButton.setVisibility(View.GONE);
        }
        ((ImageView) findViewById(R.id.nc_crash_image)).setImageDrawable(getResources().getDrawable(CustomOnCrash.getImageRes(getIntent())));

        TextView appInfoView=findViewById(R.id.tv_appInfo);
        appInfoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BaseUtils.showInfoDialog(DefaultCrashUI.this);
                return true;
            }
        });
        // Produces text such as "Camera | Version 1.2" from the app label and version name;
        // getActivity returns this activity.
        appInfoView.setText(String.format("%s | Version %s", AppUtils.getAppLabel(getActivity()),AppUtils.getVersionName(getActivity())));
    }

    @Override
    public void onBackPressed() {
        // Replaces the inherited back handling, finishOnBack, which closes only this activity.
        BaseUtils.handleExit(this);
    }
}
