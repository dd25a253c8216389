/*
 * Gates ad, splash and rating features on permission groups, the agreement and push-ad preference
 * flags, and remote switch values, and reads package facts such as version, label, channel, signer
 * hash and build time. The build time is the timestamp of the APK's manifest zip entry.
 * getReleaseDate combines it with a remote release_date value, and isWithinDays and isRateDue
 * check how many days have passed since that date. Permission groups are string-array resources
 * checked through checkPermissionArray and checkPermissions, which fall back to AppContext for a
 * null context. Most lookups catch exceptions and return 0, an empty string, null or false.
 */
package com.xml.engineeringcamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The class-wide suppression covers the SimpleDateFormat instances in getBuildTime and its
 * callers, which use the default locale.
 */
@SuppressLint("SimpleDateFormat")
public class AppUtils {

    /**
     * Year-only pattern: build and release years are extracted with it and then checked by
     * isValidYear.
     */
    static final String RELEASE_DATE_FORMAT = "yyyy";
    /**
     * Pattern used to parse release dates; getReleaseDate appends " HH:mm:ss" to it when it takes
     * the build time as the candidate.
     */
    static final String RELEASE_DATE_FORMAT2 = "yyyy/MM/dd";
    /**
     * Fallback release date, returned or parsed whenever the resolved date is empty, unparsable or
     * has a year outside isValidYear's range.
     */
    private static final String RELEASE_DATE_VALUE = "2066/06/06";

    /**
     * Checks the GDT permissions, the user agreement and that push ads are not closed
     *
     * @return true for good
     */
    public static boolean checkGdtPermission(Context context) {
        // Short-circuits, so the preference flags are read only after every permission in the
        // array is granted.
        return AppUtils.checkPermissionArray(context, com.android.OpenMtaSDK.R.array.gdt_permission_array) && isAgreed() && !isClosePushAd();
    }

    // 判断天数是否满足要求
    public static boolean isWithinDays(Context context, int minDays) {
        String resultTimeStr = getReleaseDate(context);
        Date resultDate = DateUtils.parseDate(resultTimeStr, RELEASE_DATE_FORMAT2);
        // A null parse result is replaced with the constant date, so isDaysPassed always receives
        // a non-null date.
        if (resultDate == null) {
            resultDate = DateUtils.parseDate(RELEASE_DATE_VALUE, RELEASE_DATE_FORMAT2);
        }
        return DateUtils.isDaysPassed(resultDate, minDays);
    }

    // 判断是否为老版本的文件操作方式
    public static boolean isLegacyStorage() {
        final int SDK_INT = Build.VERSION.SDK_INT;
        // isExternalStorageLegacy exists only from API 29 (Q), so it is evaluated only after the
        // version check passes; devices before Q always count as legacy.
        return (SDK_INT < Build.VERSION_CODES.Q
                || SDK_INT >= Build.VERSION_CODES.Q && Environment.isExternalStorageLegacy());
    }

    /**
     * @return The version code of the application
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when the package lookup throws; callers cannot tell this apart from a real
        // version code of 0.
        return 0;
    }

    /**
     * @return True if legacy storage is in use and the cache permissions are granted
     */
    public static boolean hasStoragePermission(Context context) {
        // On scoped (non-legacy) storage this is false even when every cache permission is
        // granted.
        return isLegacyStorage() && checkCachePermission(context);
    }

    public static boolean checkPhonePermission(Context context) {
        return AppUtils.checkPermissionArray(context, com.android.OpenMtaSDK.R.array.phone_permission_array);
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static PackageInfo getPackageSignatures(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // GET_SIGNATURES fills PackageInfo.signatures. The result stays null when the lookup
            // throws, and callers such as getSignatureHash rely on their own catch for that case.
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 检查权限（6.0以上通过反射调用 checkSelfPermission）
     */
    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> aClass = Class.forName("android.content.Context");
                // From API 23 the check goes through reflection, and any reflection failure is
                // reported as not granted.
                Object o = aClass.getMethod("checkSelfPermission", String.class).invoke(context, permission);
                return (int) o == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                return false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            // Below API 23 the check goes through PackageManager, against this app's own package.
            return (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        }
    }

    public static boolean checkUmPermission(Context context) {
        return AppUtils.checkPermissionArray(context, com.android.OpenMtaSDK.R.array.um_permission_array);
    }

    public static boolean checkPermissionArray(Context context, int stringRes) {
        try {
            if (context == null) {
                context = AppContext.getContext();
            }
            // A missing array resource or a null AppContext throws here, and the method then
            // returns false.
            return checkPermissions(context, context.getResources().getStringArray(stringRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getBuildTime(Context context, String packageName, String format) {
        String timeResult = "";
        try {
            final PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo;
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // The build time is the modification time of META-INF/MANIFEST.MF inside the installed
            // APK, read from sourceDir.
            ZipFile zf = new ZipFile(applicationInfo.sourceDir);
            ZipEntry ze = zf.getEntry("META-INF/MANIFEST.MF");
            if (ze != null) {
                // ZipEntry.getTime gives milliseconds, formatted with the caller's pattern; for
                // example, "yyyy" yields a four-digit year.
                timeResult = new SimpleDateFormat(format).format(new Date(ze.getTime()));
            }
            zf.close();
        } catch (Exception ignored) {
        }
        // Stays "" when the package is unknown, the entry is missing or the archive cannot be
        // read.
        return timeResult;
    }

    /**
     * @return The version name of the application
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Checks the release date against the configured gap days (15 by default)
     */
    public static boolean isRateDue(Context context) {
        // Default gap: if the remote gap_days value is null or not a decimal integer (for example
        // "abc"), parseInt throws and days stays 15.
        int days = 15;
        try {
            days = Integer.parseInt(
                    AdSwitchUtils.Vs.getValueByVs(
                            AdSwitchUtils.Vs.gap_days));
        } catch (Exception ignored) {
        }
        return isWithinDays(context, days);
    }

    public static boolean checkAllPermissions(String... permissions) {
        // Always checks against the application context from AppContext, never a caller-supplied
        // one.
        return PermissionUtils.hasPermissions(AppContext.getContext(), permissions);
    }

    public static String getMetaData(Context context, String key) {
        String data = null;
        try {
            if (context == null) {
                context = AppContext.getContext();
            }
            // metaData is null when the manifest declares no meta-data; the resulting
            // NullPointerException is caught and null is returned, the same as for an absent key.
            data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString(key);
        } catch (Exception e)  {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean checkMacPermission(Context context) {
        return AppUtils.checkPermissionArray(context, com.android.OpenMtaSDK.R.array.mac_permission_array);
    }

    public static String getCurrentPackageName() {
        return getPackageNameSafe(AppContext.getContext());
    }

    public static boolean isClosePushAd() {
        return Spu.isPositiveDefault(Spu.VSpu.close_push_ad.name());
    }

    public static String getAppLabel(Context context) {
        try {
            // labelRes is 0 when the label is a literal rather than a resource, and getString(0)
            // then throws, so "" is returned.
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getBuildTimeOf(Context context, String format) {
        String timeStr = "";
        try {
            // getBuildTime already swallows its own failures, so this catch only covers
            // context.getPackageName throwing, for example on a null context.
            timeStr = getBuildTime(context, context.getPackageName(), format);
        } catch (Exception ignored) {
        }
        return timeStr;
    }

    public static String getReleaseDate(Context context) {
        // Starts from the remote release_date value. The build time replaces it only if the build
        // year is valid and DateUtils.compareDates ranks the build time at or after the remote
        // value.
        String resultTimeStr = AdSwitchUtils.Vs.getValueByVs(AdSwitchUtils.Vs.release_date);
        String yearStr1 = getBuildTimeOf(context, RELEASE_DATE_FORMAT);
        try {
            // An empty build time maps to -1, which isValidYear rejects, so the build-time
            // candidate is skipped.
            int year1st = TextUtils.isEmpty(yearStr1) ? -1 : Integer.parseInt(yearStr1);
            if (isValidYear(year1st)) {
                String yearStr2 = getBuildTimeOf(context, RELEASE_DATE_FORMAT2 + " HH:mm:ss");
                if (DateUtils.compareDates(yearStr2, resultTimeStr) >= 0) {
                    resultTimeStr = yearStr2;
                }
            }
        } catch (Exception ignored) {
        }
        // This parse sits outside the try, so a non-numeric year from formatDate is thrown to the
        // caller; an empty value maps to -1 and yields the fallback.
        int yearInt = TextUtils.isEmpty(resultTimeStr) ? -1 : Integer.parseInt(DateUtils.formatDate(resultTimeStr, RELEASE_DATE_FORMAT));
        return isValidYear(yearInt) ? resultTimeStr : RELEASE_DATE_VALUE;
    }

    public static String getPackageNameSafe(Context context) {
        String packageName = null;
        if (context != null) {
            try {
                // Returns null for a null context or when getPackageName throws.
                packageName = context.getPackageName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return packageName;
    }


    /**
     * Check if the activity is exist
     * @param className The class name of the activity needs to check
     * @return True for if the activity is exist
     */
    public static boolean isActivityExists(Context context, String className) {
        boolean exists = false;
        if (context != null) {
            try {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), className);
                // Resolves an explicit component in this package with MATCH_DEFAULT_ONLY, so the
                // activity must be declared in the manifest; a null context gives false.
                exists = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exists;
    }

    public static boolean checkCachePermission(Context context) {
        return AppUtils.checkPermissionArray(context, com.android.OpenMtaSDK.R.array.a_cache_permission_array);
    }

    public static boolean isAgreed() {
        return Spu.isPositiveDefault(Spu.VSpu.agreement.name());
    }

    public static void showImportDialog(final Context context) {
        final EditText editText = new EditText(context);
        // The hint shows the expected ##-separated field layout.
        String msg = "NO##\u5e94\u7528\u540d\u79f0##\u5e94\u7528\u5305\u540d##\u7248\u672c\u53f7##\u53cb\u76dfID##\u53cb\u76df\u6e20\u9053\u540d\u79f0##\u5e94\u7528\u522b\u540d##\u8bc1\u4e66\u540d\u79f0##\u5e94\u7528\u5e02\u573a\u4fe1\u606f";
        editText.setHint(msg);
        editText.setMinLines(5);
        // Prefills the editor from the encrypted "nil_apps_key" entry of the "nil_apps" store.
        // Blank or whitespace-only stored text leaves the hint visible.
        Spu spu = new Spu(context, "nil_apps");
        String appsText = spu.getDecryptedString("nil_apps_key");
        if (appsText != null && !"".equals(appsText.trim())) {
            editText.setText(appsText);
        }
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(context);
        inputDialog.setTitle("\u5bfc\u5165\u6d4b\u8bd5\u8f6f\u4ef6\u4fe1\u606f").setView(editText);
        inputDialog.setPositiveButton("\u5f00\u59cb\u5bfc\u5165",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String appsText = editText.getText().toString();
                        if (StringUtils.isEmpty(appsText)) {
                            ToastUtils.showShort("\u6d4b\u8bd5\u8f6f\u4ef6\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a.");
                        } else if (appsText.contains("##") && appsText.contains(",")) {
                            Spu spu = new Spu(context, "nil_apps");
                            // Overwrites the whole stored value with the edited text.
                            spu.putEncryptedString("nil_apps_key", appsText);
                            ToastUtils.showShort("\u6d4b\u8bd5\u8f6f\u4ef6\u4fe1\u606f\u5bfc\u5165\u6210\u529f\uff01");
                        } else {
                            ToastUtils.showShort("\u6d4b\u8bd5\u8f6f\u4ef6\u4fe1\u606f\u4e0d\u5408\u6cd5.");
                        }
                    }
                }).setNegativeButton("\u53d6\u6d88", null).show();
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        // A null context falls back to the application context, the same rule as
        // checkPermissionArray.
        if (context == null) {
            context = AppContext.getContext();
        }
        return PermissionUtils.hasPermissions(context, permissions);
    }

    public static String getSignatureHash(Context context, final String selfPackageName) {
        if (context != null && !StringUtils.isEmpty(selfPackageName)) {
            try {
                final PackageInfo packageSignatures = getPackageSignatures(context, selfPackageName);
                // Hashes only the first signer certificate. A null PackageInfo or an empty
                // signatures array throws, is caught, and leads to a null return.
                final byte[] byteArray = packageSignatures.signatures[0].toByteArray();
                return Hasher.hash(byteArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getChannel(Context context) {
        // Reads the UMENG_CHANNEL manifest meta-data key; null when it is absent.
        return getMetaData(context, "UMENG_CHANNEL");
    }

    public static boolean isValidYear(int year) {
        // Accepts 2018 through 4999; for example 2017 and 5000 both fail, and so does the -1 that
        // callers use for a missing year.
        return (year >= 2018 && year < 5000);
    }

    public static boolean isSplashReady(Context context) {
        final String splashActivity = "com.android.vy.SplashUI";
        // Every condition must hold: network, the GDT permission gate, the Kp switch, and a splash
        // class that is both loadable and registered as an activity.
        return NetworkUtil.isNetworkAvailable(context)
                && checkGdtPermission(context)
                && AdSwitchUtils.Sws.Kp.flag
                && ClassUtils.isClassExists(splashActivity)
                && isActivityExists(context, splashActivity)
                && isAgreed() && !isClosePushAd(); // agreement
    }

    public static void installApk(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the intent start from a non-activity context; any failure, including
            // URI creation, is silently ignored.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri fileUri = FileProviderUtils.getUriForFile(file, true);
            String type = "application/vnd.android.package-archive";
            intent.setDataAndType(fileUri, type);
            BaseUtils.startIntent(context, intent);
        } catch (Exception e) {
        }
    }

    /**
     * Asks for a rating; yes opens the app's page in the market.
     */
    public static void showRateDialog(final FragmentActivity activity) {
        DialogUtils.showDialog(activity, "\u7ed9\u4e2a\u597d\u8bc4", "\u559c\u6b22\u5c31\u53bb\u5e94\u7528\u5e02\u573a\u8bc4\u4e2a\u5206\u5427",
                "\u53bb\u8bc4\u5206", "\u53d6\u6d88", new DialogUtils.OnSureListener() {
                    @Override
                    public void sure() {
                        // Only the confirm button triggers the rating flow.
                        RateHelper.openRating(activity);
                    }
                });
    }

    public static boolean checkMtaPermission(Context context) {
        return AppUtils.checkPermissionArray(context, com.android.OpenMtaSDK.R.array.xmb_mta_permission_array);
    }
}
