package com.normedex.sdk.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.util.InputInfo;
import com.android.OpenMtaSDK.R;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.ZzAdUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.XMBApi;
import com.xml.engineeringcamera.ActivityNav;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.StringUtils;

/**
 * App-wide helpers: toasts, starting screens, clipboard and share, debug mode, and the hooks the
 * Base* activities call.
 */
public class BaseUtils {

    /** text is a String or a string resource id; callable from any thread. */
    public static void showToast(Context context, Object text) {
        Context c = context != null ? context : AppContext.getContext();
        ThreadUtils.runOnUiThread(() -> Toast.makeText(c, resolveTextDefault(text), Toast.LENGTH_SHORT).show());
    }

    public static void showToastDefault(int resId) {
        showToast(null, resId);
    }

    public static void showDebugToast(String text) {
        if (isDebug(null)) showToast(null, text);
    }

    /** A string resource id as its text, anything else as its string. */
    public static String resolveTextDefault(Object text) {
        if (text instanceof Integer) return AppContext.getContext().getString((Integer) text);
        return text == null ? null : text.toString();
    }

    public static void startIntent(Context context, Intent intent) {
        Context c = context != null ? context : AppContext.getContext();
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            c.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Starts the activity of the class name after the delay. */
    public static void startActivityAfter(final Context context, final String className, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startIntent(context, new Intent().setClassName(context, className));
            }
        }, delayMs);
    }

    public static void launchActivity(Class<?> cls) {
        Context c = AppContext.getContext();
        startIntent(c, new Intent(c, cls));
    }

    public static void copyToClipboard(Context context, String text, boolean toast) {
        Context c = context != null ? context : AppContext.getContext();
        ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        if (toast) showToast(c, "已复制到剪贴板");
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startIntent(context, Intent.createChooser(send, null));
    }

    /** Text input; ok hands the text to listener.sure(text). */
    public static void showInputDialog(Activity activity, String title, String text, String hint, String ok, String cancel,
                                       int maxLength, final DialogUtils.OnSureListener listener) {
        new InputDialog(title, null, ok, cancel, text).setInputHintText(hint)
                .setInputInfo(new InputInfo().setMAX_LENGTH(maxLength))
                .setOkButton(ok, (dialog, v, input) -> {
                    listener.sure(input);
                    return false;
                }).show(activity);
    }

    /** Debug mode, stored under Spu "debug"; a null context means the application. */
    public static boolean isDebug(Context context) {
        return Spu.isPositiveInContext(context != null ? context : AppContext.getContext(), Spu.VSpu.debug.name());
    }

    /** A long press on the view switches debug mode on or off. */
    public static void setDebugMenu(TextView view) {
        if (view == null) return;
        view.setOnLongClickListener(v -> {
            boolean on = !isDebug(v.getContext());
            Spu.putValue(v.getContext(), Spu.VSpu.debug.name(), on ? "1" : "-1");
            showToast(v.getContext(), on ? "调试模式已打开" : "调试模式已关闭");
            return true;
        });
    }

    public static void putLog(String key, Object value) {
        Logger.d("BaseUtils.putLog", key + "=" + value);
    }

    public static boolean isLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale > 1f;
    }

    public static void showSystemVersion() {
        DialogUtils.showDialog(null, "系统版本", "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")", "关闭");
    }

    /** The app's name, package and version, a line each. */
    public static String getAppInfo(Activity activity) {
        return String.format("名称：%s\n包名：%s\n版本：%s", AppUtils.getAppLabel(activity),
                AppUtils.getPackageNameSafe(activity), AppUtils.getVersionName(activity));
    }

    /** Mail to the support address asking for a forgotten password. */
    public static void sendRetrievePasswordMail(Activity activity) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.retrieve_password_email)))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.xuser_login_retrieve_password_email_motif))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.xuser_login_retrieve_password_email_content));
        startIntent(activity, Intent.createChooser(mail, activity.getString(R.string.xuser_login_retrieve_password_title)));
    }

    /** The machine code (this device's info line), with a button that copies it. */
    public static void showMachineCode() {
        showCopyDialog(null, "机器码", AppCacheManager.getDeviceInfo());
    }

    /** The app's and the device's info, with a button that copies it. */
    public static void showInfoDialog(Activity activity) {
        showCopyDialog(activity, "应用信息", getAppInfo(activity) + "\n" + AppCacheManager.getDeviceInfo());
    }

    private static void showCopyDialog(final Activity activity, String title, final String text) {
        DialogUtils.showDialog(activity, title, text, "复制", "关闭", new DialogUtils.OnSureListener() {
            @Override
            public void sure() {
                copyToClipboard(activity, text, true);
            }
        });
    }

    /** Sends the app's and the device's info to the statistics server. */
    public static void reportInstallInfo(Activity activity) {
        XMBApi.reportBigData("安装信息", getAppInfo(activity) + "\n" + AppCacheManager.getDeviceInfo());
        showToast(activity, "安装信息已上报");
    }

    /** "Copyright © date firm", from the config (app_date, app_firm), the firm falling back to the app's name. */
    public static String getCopyrightInfo(Context context) {
        return "Copyright © " + AdSwitchUtils.Vs.getValueByVs(AdSwitchUtils.Vs.app_date) + " "
                + StringUtils.firstNotEmpty(AdSwitchUtils.Vs.getValueByVs(AdSwitchUtils.Vs.app_firm), AppUtils.getAppLabel(context));
    }

    /** Asks for a rating when the config's Rate switch is on and the release is old enough; true when asked. */
    public static boolean tryShowRate(FragmentActivity activity) {
        if (!AdSwitchUtils.Sws.Rate.flag || !AppUtils.isRateDue(activity)) return false;
        AppUtils.showRateDialog(activity);
        return true;
    }

    /** Starts the launcher (splash) screen again; clearTask starts it as a new task in place of every screen. */
    public static void startSplash(Activity activity, boolean clearTask) {
        Intent intent = new Intent().setClassName(activity, ActivityNav.getLauncherName());
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startIntent(activity, intent);
    }

    /** Data is collected only after the user agreed to the policy. */
    public static boolean isCollectEnabled(Context context) {
        return Spu.isPositiveInContext(context, Spu.VSpu.agreement.name());
    }

    /** Leaves the app: finishes the activity and those below it. */
    public static void handleExit(Activity activity) {
        activity.finishAffinity();
    }

    /** Leaves the welcome screen for the splash when it is ready, else for the main screen (string main_activity). */
    public static void finishWelcome(Activity activity) {
        String next = AppUtils.isSplashReady(activity) ? "com.android.vy.SplashUI" : activity.getString(R.string.main_activity);
        startIntent(activity, new Intent().setClassName(activity, next));
        activity.finish();
    }

    /** Loads the switches and values of AdSwitchUtils from the stored online config, on the calling thread. */
    public static void refreshOnlineConfig(Activity activity) {
        AdSwitchUtils.getInstance(activity).initSwitches(true);
    }

    /** Back from a Base* activity closes it. */
    public static void finishOnBack(Activity activity) {
        activity.finish();
    }

    public static void onBootInit(Activity activity) {
    }

    /** The banner ad, when banners are switched on. */
    public static void showHfTab(Activity activity) {
        ZzAdUtils.showHfTab(activity);
    }

    /** The interstitial ad, when it is switched on and its gap has passed. */
    public static void onAppResume(Activity activity) {
        ZzAdUtils.showCp(activity);
    }

    public static void checkZfbKey(Activity activity) {
    }
}
