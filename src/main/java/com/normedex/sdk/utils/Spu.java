/*
 * Wraps a SharedPreferences file named "core_etc" as a lazily created singleton. Values may be
 * encrypted with CipherUtils under the key "spu", chosen by an encrypt_type setting stored in the
 * same file. Static helpers build on it to record status strings, such as "suc" markers, plain,
 * hashed or keyed by the current date, and to test those strings as positive or negative.
 */
package com.normedex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.CipherUtils;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.Hasher;
import com.xml.engineeringcamera.StringUtils;

import java.util.Map;

public class Spu {
    /**
     * Created by the first getInstance call; later calls ignore their context and reuse this
     * object.
     */
    public static Spu instance = null;
    /**
     * Stays null when the constructor gets a null context or an empty name; every instance method
     * then throws NullPointerException.
     */
    public SharedPreferences prefs = null;
    // values are stored encrypted when this is 1
    public int encryptType = 0;

    public enum VSpu {
        private_xy,
        auto_update,
        good_rate,
        debug,
        ads,
        iscj,
        preload,
        ad_pre,
        agreement,
        open_url,
        download_url,
        zfb_url,
        close_push_ad;
    }

    /**
     * Reads encrypt_type, defaulting to 0, and writes it straight back, so the key always exists
     * after construction. The mode is read only here, once per instance.
     */
    public Spu(Context context, String name) {
        if (context == null || StringUtils.isEmpty(name)) {
            return;
        }
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        encryptType = prefs.getInt("encrypt_type", 0);
        putInt("encrypt_type", encryptType);
    }

    public static Spu getInstance(Context context) {
        if (instance == null) {
            instance = new Spu(context, "core_etc");
        }
        return instance;
    }

    /**
     * If encryption throws, the plain value is stored instead, so with encryptType 1 some entries
     * may still be plaintext. commit writes synchronously and returns whether the write succeeded.
     */
    public boolean putEncryptedString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            editor.putString(key, encryptType == 1 ? CipherUtils.encrypt("spu", value) : value);
        } catch (Exception e) {
            editor.putString(key, value);
            e.printStackTrace();
        }
        return editor.commit();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public boolean putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Returns null for a missing key, and an empty string unchanged. Because value is assigned
     * before decryption, a decryption failure returns the raw stored text. A failure in getString
     * itself, for example a non-string value under the key, returns null.
     */
    public String getDecryptedString(String key) {
        String value = null;
        try {
            value = prefs.getString(key, null);
            if (value != null && !value.equals("") && encryptType == 1) {
                value = CipherUtils.decrypt("spu", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isPositiveDefault(String key) {
        return isPositive(getString(AppContext.getContext(), key));
    }

    public static boolean isPositiveInContext(Context context, String key) {
        return isPositive(getString(context, key));
    }

    /**
     * Accepts exactly "1", "suc", "open" or "enable"; for example "open" gives true and "0" gives
     * false.
     */
    public static boolean isPositive(String state) {
        if (StringUtils.equals(state, "1") || StringUtils.equals(state, "suc") || StringUtils.equals(state, "open") || StringUtils.equals(state, "enable")) {
            return true;
        }
        return false;
    }

    /**
     * Not the complement of isPositive: "0" or "" is neither positive nor negative.
     */
    public static boolean isNegative(String state) {
        if (StringUtils.equals(state, "-1") || StringUtils.equals(state, "no")) {
            return true;
        }
        return false;
    }

    public static void putValue(Context context, String key, String value) {
        try {
            Spu.getInstance(context).putEncryptedString(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for a null context or an empty key, but null when the key is simply absent, so
     * callers see two different "no value" results.
     */
    public static String getString(Context context, String key) {
        if (context == null || StringUtils.isEmpty(key)) {
            return "";
        }
        return Spu.getInstance(context).getDecryptedString(key);
    }

    /**
     * The key is prefKey, an underscore and the current time in the given format, such as "ads_"
     * plus today's "yyyy/MM/dd" string. A new day reads a fresh key, so daily flags reset on their
     * own, and any formatting error returns "".
     */
    public static String getValueForDate(Context context, String prefKey, String format) {
        if (context == null || StringUtils.isEmpty(prefKey)) {
            return "";
        }
        try {
            String date = DateUtils.formatNow(format);
            return Spu.getInstance(context).getDecryptedString(prefKey + "_" + date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void markSuccess(Context context, String key) {
        try {
            Spu.getInstance(context).putEncryptedString(key, "suc");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key is hashed before storing, so it must be read back through getEncodedString, which
     * hashes the same way.
     */
    public static void markSuccessEncoded(Context context, String key) {
        markSuccess(context, Hasher.hash(key));
    }

    public static String getEncodedString(Context context, String key) {
        return getString(context, Hasher.hash(key));
    }

    public static String getDateValue(Context context, String prefKey) {
        return getValueForDate(context, prefKey, "yyyy/MM/dd");
    }

    /**
     * Uses the same "yyyy/MM/dd" format as getDateValue, so the two pair up on the same day's key.
     */
    public static void markSuccessToday(Context context, String prefKey) {
        markSuccessForDate(context, prefKey, "yyyy/MM/dd");
    }

    public static void markSuccessForDate(Context context, String prefKey, String format) {
        try {
            String date = DateUtils.formatNow(format);
            Spu.getInstance(context).putEncryptedString(prefKey + "_" + date, "suc");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
