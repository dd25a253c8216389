/*
 * Builds analytics event reports and sends them out. reportEvent composes a message from a
 * per-type label, device info from AppCacheManager and an optional detail. logEvent forwards it to
 * both AdSwitchUtils.logEvent and XMBApi.reportBigData. The install date recorded here feeds the
 * day count in pay_success reports.
 */
package com.normedex.sdk.utils;

import android.annotation.SuppressLint;

import com.valsavia.mta.util.XMBApi;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.Logger;

@SuppressLint("DefaultLocale")
public class XMBEventUtils {

    public enum EventType {
        install_date,
        pay_success,
        update_apk,
        share_apk,
        user_destroy_success,
        user_destroy_fail
    }

    public static final String TAG = "XMBEventUtils";

    /**
     * Returns whatever AppCacheManager holds under "install_date_key"; before recordInstallDate
     * has run this may be unset.
     */
    public static String getInstallDate() {
        return AppCacheManager.getString("install_date_key");
    }

    /**
     * Overwrites the stored date on every call, then reports install_date with today as the
     * detail.
     */
    public static void recordInstallDate() {
        String today = DateUtils.formatNow("yyyy/MM/dd");
        AppCacheManager.putString("install_date_key", today);

        reportEvent(EventType.install_date, today);
    }

    /**
     * Both sinks share one try, so an exception in the first skips the second. Local logging
     * happens only when the Spu value under "XMBEventUtils" is positive, for example "1".
     */
    public static void logEvent(String event, String sub) {
        try {
            AdSwitchUtils.logEvent(AppContext.getContext(), event, sub);
            XMBApi.reportBigData(event, sub);

            if (Spu.isPositiveDefault(TAG)) {
                Logger.d(TAG, event + "-->" + sub);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, update_apk with a URL detail produces "APP更新::" plus device info, then ";o:"
     * plus the URL and ";". A null detail adds nothing, and the enum name is sent as the event.
     */
    public static void reportEvent(EventType eventType, Object detail) {
        String today = DateUtils.formatNow("yyyy/MM/dd");
        String userAzDate = getInstallDate();
        String content = AppCacheManager.getDeviceInfo();
        if (eventType == EventType.install_date) {
            content = String.format("首次安装::%s", content);
        } else if (eventType == EventType.pay_success) {
            // Adds the stored install date and DateUtils.daysBetween(today, install date); %d uses
            // the default locale, which the class-level lint suppression allows.
            content = String.format("支付成功::%s;AZ:%s;Days:%d", content, userAzDate, DateUtils.daysBetween(today, userAzDate));
        } else if (eventType == EventType.update_apk) {
            content = String.format("APP更新::%s", content);
        } else if (eventType == EventType.share_apk) {
            content = String.format("APP分享::%s", content);
        } else if (eventType == EventType.user_destroy_success) {
            content = String.format("销户成功::%s", content);
        } else if (eventType == EventType.user_destroy_fail) {
            content = String.format("销户失败::%s", content);
        }
        if (detail != null) {
            content = String.format("%s;o:%s;", content, detail);
        }

        logEvent(eventType.name(), content);
    }

    public static void reportSimpleEvent(EventType eventType) {
        reportEvent(eventType, null);
    }

}
