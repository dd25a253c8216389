/*
 * Keeps app strings and serialized objects in three CacheStore locations: an internal store, a
 * files-dir store and a hidden folder on external storage, which is used only when the storage
 * permission is held. Writes go to one or more stores. Reads prefer the external copy and copy the
 * files-dir value back into the external store when only the files-dir store has it. The same
 * stores also persist a device identifier and a hashed combined ID built from it, Android ID,
 * serial number and, in some modes, a fixed MAC string and boot ID.
 */
package com.xml.engineeringcamera;

import android.annotation.SuppressLint;
import android.content.Context;

import com.valsavia.mta.util.XMBSign;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class AppCacheManager {

    public static final String TAG = "\u7031\u5852\u7cc4";
    /**
     * Resolves to the external folder from getCachePath only when storage permission is granted;
     * without permission, or on any Exception or Error, it returns the files-dir store, so callers
     * that write to both stores may write the same store twice.
     */
    public static CacheStore getExternalCache() {
        try {
            Context context = AppContext.getContext();
            final boolean externalStoragePermission = AppUtils.hasStoragePermission(context);
            if (externalStoragePermission) {// 检测是否有SD卡权限
                return CacheStore.get(new File(getCachePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
        } catch (Error e) {
            e.printStackTrace();
            Logger.e(TAG , e.toString());
        }
        return getFileCache();
    }

    /**
     * Writes to the files-dir store first, then the external one. Null or empty values are
     * skipped, so this cannot blank out a key; use removeCache for that.
     */
    public static void putString(String key, String value) {
        try {
            if (StringUtils.isNotEmpty(value)) {
                getFileCache().put(key, value);
                getExternalCache().put(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }
    /**
     * Returns a fixed literal rather than reading any hardware address, so every device reports
     * the same value.
     */
    public static String getMacAddress() {
        String ss = "20:23:03:27:15:56";
        return ss;
    }



    /**
     * Removes the key from all three stores, so a value that only exists internally is also
     * cleared. An empty key does nothing.
     */
    public static void removeCache(String key) {
        try {
            if (StringUtils.isNotEmpty(key)) {
                getInternalCache().remove(key);
                getExternalCache().remove(key);
                getFileCache().remove(key);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    /**
     * The hash is built only when no ID is stored yet, so later calls return the saved value even
     * if the device parts change. Building it calls getImei, which may generate and persist a
     * random UUID first. If anything throws, the stored value (possibly null or empty) is returned
     * and nothing is saved.
     */
    public static String getOrCreateCombinedId() {
        String string = getCombinedId();
        try {
            if (StringUtils.isEmpty(string)) {
                String raw = getImei() + IdentityParts.getAndroidId() + IdentityParts.getSerialNumber();
                string = Hasher.hash(raw);
                // Keeps the raw unhashed input plus a millisecond timestamp next to the hash, e.g.
                // "xcode" + raw + "xbz" + 1700000000000.
                saveCombinedIdSeries("xcode"+raw+"xbz"+System.currentTimeMillis());
                saveCombinedId(string);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Despite the method name, this writes only to the files-dir store.
     */
    public static void putExternalString(String key, String value ) {
        try {
            if (StringUtils.isNotEmpty(value)) {
                getFileCache().put(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }
    /**
     * The time argument is passed unchanged to CacheStore.putSerializable.
     */
    public static void putExternalSerializable(String key, Serializable value , int time) {
        try {
            if (value != null) {
                getFileCache().putSerializable(key, value ,time);

            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }
    /**
     * Returns the external copy if present, otherwise the files-dir copy. Any exception, including
     * a failed cast while copying back, yields null.
     */
    public static Object getObject(String key) {
        Object object = null;
        try {
            object = getExternalCache().getObject(key);
            Object objectFile = getFileCache().getObject(key);
            if(object == null && objectFile!= null){
                // Copies the files-dir object into the external store so later reads find it
                // there; this assumes the stored object is Serializable.
                getExternalCache().putObject(key,(Serializable) objectFile);
            }
            if(object == null){
                object = objectFile;
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
            object = null;
        }
        return object;
    }
    /**
     * Empties every store, including the combined ID and the identifier keys, so they are
     * generated again on the next request.
     */
    public static void clear() {
        try {
            getInternalCache().clear();
            getExternalCache().clear();
            getFileCache().clear();
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    public static void saveCombinedId(String string) {
        AppCacheManager.putString("CombinedID", string);
    }
    public static void putInternalSerializable(String key, Serializable value , int time) {
        try {
            if (value != null) {
                getInternalCache().putSerializable(key, value , time);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    /**
     * Builds a new handle for the "AppFileACache" folder inside the app's private files directory
     * on every call; nothing is held between calls.
     */
    public static CacheStore getFileCache() {
        File file = new File(AppContext.getContext().getFilesDir(), "AppFileACache");
        return CacheStore.get(file);
    }

    /**
     * The commit value only matters when no ID is stored yet. "BSQ" hashes imei, MAC, Android ID,
     * serial and boot ID; "VEdit" hashes the same without the MAC; any other value, including
     * null, uses imei, Android ID and serial. Once saved, the first mode's hash is returned no
     * matter which commit is passed later.
     */
    public static String buildCombinedId(String commit) {
        String string = getCombinedId();
        try {
            if (StringUtils.isEmpty(string)) {
                String parames = getImei() + IdentityParts.getAndroidId() + IdentityParts.getSerialNumber();
                if (StringUtils.equals(commit,"BSQ")){
                    parames = getImei() + getMacAddress() + IdentityParts.getAndroidId() + IdentityParts.getSerialNumber() + IdentityParts.getBootId();
                }else if (StringUtils.equals(commit,"VEdit")){
                    parames = getImei() + IdentityParts.getAndroidId() + IdentityParts.getSerialNumber() + IdentityParts.getBootId();
                }
                string = Hasher.hash(parames);
                saveCombinedIdSeries("xcode"+parames+"xbz"+System.currentTimeMillis());
                saveCombinedId(string);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        return string;
    }

    public static void putFileObject(
            String key, Serializable value ) {
        try {
            if (value != null) {
                getFileCache().putObject(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    public static String getCombinedId() {
        return getString("CombinedID");
    }

    public static void putInternalObject(String key, Serializable value) {
        try {
            if (value != null) {
                getInternalCache().putObject(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    /**
     * Places the folder under the external storage root, named with a dot followed by the hash of
     * the package name, so it is hidden from plain listings. The folder is created here. An empty
     * or null root is returned unchanged and creates nothing.
     */
    public static String getCachePath() {
        String path = null;
        try {
            path = ExternalStorage.getPath();
            if (StringUtils.isNotEmpty(path)) {
                Context context = AppContext.getContext();
                String packageName = "cache_path_xvx";
                // Uses the fixed fallback name when no context is available, so the folder name
                // stays stable in that case.
                if (context != null) packageName = context.getPackageName();
                path = path + File.separator + "." + Hasher.hash(packageName);
                FileUtils.mkdirs(path);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        return path;
    }

    public static Object getFileObject(String key) {
        Object object = null;
        try {
            object = getFileCache().getObject(key);
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
        }
        return object;
    }

    public static String getInternalString(String key) {
        String value = null;
        try {
            value = getInternalCache().getString(key);
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        return value;
    }

    public static Object getInternalObject(String key ) {
        Object object = null;
        try {
            object = getInternalCache().getObject(key);
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
        }
        return object;
    }
    /**
     * The identifier is a random UUID fixed on the first call and written back on every call.
     * Because getString reads the external store, a copy there can outlive an app data wipe when
     * storage permission is granted. On an exception a new UUID is used and saved, replacing the
     * old one.
     */
    public static String getImei() {
        String imei = AppCacheManager.getString(XMBSign.Cjs.xmb_imei.name());
        try {
            if(StringUtils.isEmpty(imei)){
                imei = generateUuid();
                if (StringUtils.isEmpty(imei)) {
                    imei = UUID.randomUUID().toString();
                    AppCacheManager.putString(XMBSign.Cjs.xmb_uuid.name(), imei);
                }
            }

        } catch (Exception igonre) {
            imei = UUID.randomUUID().toString();

        }
        AppCacheManager.putString(XMBSign.Cjs.xmb_imei.name(), imei);
        return imei;
    }
    /**
     * Builds a semicolon-separated summary such as
     * "Brand_Model;13;V:1;IMEI:<uuid>;MAC:...;CID:<hash>;UID:...;QD:<channel>;K:2312121;". Calling
     * it may create and persist the identifier and combined ID. If a step throws, the fields built
     * so far are returned.
     */
    public static String getDeviceInfo() {
        String info = null;
        try {
            info = DeviceInfoProvider.getBrand() + "_" + DeviceInfoProvider.getModel() + ";";
            info = info + DeviceInfoProvider.getOsVersion() + ";";
            // The V flag is "1" when OrderBeanV2.hasViP() is true and "0" otherwise.
            info = info + "V:" + (OrderBeanV2.hasViP() ? "1" : "0") + ";";
            info = info + "IMEI:" + getImei() + ";";
            info = info + "MAC:" + getMacAddress() + ";";
            info = info + "CID:" + getOrCreateCombinedId() + ";";
            info = info + "UID:" + AppCacheManager.getFileString(XMBSign.Cjs.user_id.name()) + ";";
            info = info + "QD:" + AppUtils.getMetaData(AppContext.getContext(),"UMENG_CHANNEL") + ";";
            info = info + "K:2312121;";
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        return info;
    }
    public static void putInternalString(String key, String value) {
        try {
            if (StringUtils.isNotEmpty(value)) {
                getInternalCache().put(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

    public static String getFileString(String key) {
        String value = null;
        try {
            value = getFileCache().getString(key);
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        return value;
    }
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
    public static CacheStore getInternalCache() {
        return CacheStore.get(AppContext.getContext());
    }
    /**
     * The external value wins when both stores hold a non-empty value. When the external copy is
     * empty but the files-dir one is not, the files-dir value is written to external storage and
     * returned. Null is returned when both are empty or on an exception.
     */
    public static String getString(String key) {
        String value = null;
        try {
            String external = getExternalCache().getString(key);//优先读取存储卡
            String file = getFileCache().getString(key);
            if(StringUtils.isEmpty(external)){
                if(StringUtils.isNotEmpty(file)) {
                    getExternalCache().put(key, file);//把缓存更新一下
                }
            }
            value = StringUtils.firstNotEmpty(external , file);
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
        return value;
    }

    public static void saveCombinedIdSeries(String string) {
        AppCacheManager.putString("CombinedID_Series", string);
    }


    /**
     * Writes to the files-dir store first, then external; a null value is ignored.
     */
    public static void putAllObject(String key,Serializable value) {
        try {
            if (value != null) {
                getFileCache().putObject(key, value);
                getExternalCache().putObject(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG , StringUtils.getExceptionMessage(e));
            e.printStackTrace();
        }
    }

}
