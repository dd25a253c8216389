/*
 * Resolves an app key, reads a cached list of key/value config entries for it, and answers lookups
 * from a derived map that is itself cached. Storage slots are hashes of the app key, with "_map"
 * appended for the derived map, so the list and the map for one key sit side by side. Refreshing
 * is throttled by two timestamps: a success time checked against a cache lifetime read from the
 * config itself, and an error time checked against a fixed 180 seconds. When both have lapsed, the
 * fetch is posted to a background thread and handed to XMBApi.
 */
package com.valsavia.mta.util;

import com.android.OpenMtaSDK.R;
import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.vo.OnlineConfigBean;
import com.xml.engineeringcamera.Hasher;
import com.xml.engineeringcamera.ResourceHelper;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class XmbOnlineConfigAgent {
    public static final String APP_KEY_KEY = "xmb_app_key";
    public static final String LAST_UPDATE_KEY = "xmb_last_update";
    public static final String LAST_UPDATE_ERROR_KEY = "xmb_last_update_error";
    public static final String CODE_APP_KEY_ERROR = "40001";
    public static final String CODE_UNKNOW_ERROR = "40002";
    private static final String CACHE_KEY = "xmb_online_config";
    public static final String PRE_CACHE_KEY = "pre_"+CACHE_KEY;
    public static final String CACHE_KEY_MAP_END = "_map";
    /**
     * Seconds to wait after a failed update before another is tried; ten times this value, 1800,
     * is also the fallback lifetime in getRightCacheTime.
     */
    public static final int XMB_ERROR_CACHE_TIME = 180;//失败后缓存3分钟

    private static final String TAG = XmbOnlineConfigAgent.class.getSimpleName();
    public static HashMap<String, String> ary2Map(){
        return ary2Map(getAppKey());
    }
    public static boolean isPreloadXmbConfig(){
        try {
            String preload_xmb_config = AppContext.getContext().getString(R.string.preload_xmb_config);
            // Only "0" or "false", in any case, turn preloading off and any other text turns it
            // on, while a failure to read the resource, caught below, counts as off.
            return !("0".equalsIgnoreCase(preload_xmb_config)||"false".equalsIgnoreCase(preload_xmb_config));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public static boolean noPreloadXmbConfig(){
        return !isPreloadXmbConfig();
    }
    public static HashMap<String, String> ary2Map(String app_key) {
        HashMap<String, String> data = new HashMap<>();
        try {
            String cacheMapKey = getCacheMapKey(app_key);
            // The map is cached apart from the list; on a miss it is built from the list and
            // stored, so later lookups skip the rebuild, and when no list is cached an empty map
            // is built and stored too.
            data = (HashMap<String, String>) AppCacheManager.getInternalObject(cacheMapKey);
            if (data == null) {
                data = ary2Map(getCacheDatasByAppKey(app_key));
                AppCacheManager.putInternalObject(cacheMapKey,data);
            }
        } catch (Exception e) {
            // Cast or storage failures are swallowed; the caller gets whatever data held at that
            // point, the initial empty map if the first read threw.
            if (Spu.isPositiveDefault(TAG))
                Logger.d(TAG,"ary2Map.e="+ StringUtils.getExceptionMessage(e));
        }
        return data;
    }

    /**
     * 获取当前缓存映射的key
     */
    public static String getCacheMapKey(String app_key){
        return getCacheKey(app_key)+CACHE_KEY_MAP_END;
    }
    /**
     * 按app_key获取缓存
     */
    public static ArrayList<OnlineConfigBean> getCacheDatasByAppKey(String app_key){
        return getCacheDatas(getCacheKey(app_key));
    }
    /**
     * 获取当前缓存
     */
    public static ArrayList<OnlineConfigBean> getCacheDatas(String cache_key){
        ArrayList<OnlineConfigBean> beans = null;
        try {
            beans = (ArrayList<OnlineConfigBean>) AppCacheManager.getInternalObject(cache_key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beans;
    }
    /**
     * 获取当前缓存
     */
    public static ArrayList<OnlineConfigBean> getCacheDatas(){
       return getCacheDatas(getCacheKey());
    }
    /**
     * 获取预加载缓存
     */
    public static ArrayList<OnlineConfigBean> getPreCacheDatas(){
        ArrayList<OnlineConfigBean> beans = null;
        try {
            // Unlike the other reads, this one uses the non-internal store and the raw
            // PRE_CACHE_KEY, not a hash of the app key.
            beans = (ArrayList<OnlineConfigBean>) AppCacheManager.getObject(PRE_CACHE_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beans;
    }
    /**
     * 获得上次更新的时间
     */
    public static long getLastUpdateTime(String app_key,String key){
        long last_update_time = 0;
        try{
            // A missing entry, where Long.parseLong(null) throws, or unparsable text both give 0,
            // which makes the gap huge so the entry counts as expired.
            last_update_time = Long.parseLong(AppCacheManager.getInternalString(getLastUpdateTimeKey(app_key,key)));
        }catch (NumberFormatException e){
        }
        return last_update_time;
    }
    /**
     * 取最后更新时间的key
     */
    public static String getLastUpdateTimeKey(String app_key ,String key){
        // Timestamps are stored under a hash of "app_key-key", so the success and error times of
        // one app key use different slots.
        return Hasher.hash(StringUtils.join("-",app_key,key));
    }

    /**
     * 获取当前缓存时间，检测缓存是否过期
     */
    public static boolean isCacheExpire(String app_key){
        long gap = System.currentTimeMillis()-getLastUpdateTime(app_key,LAST_UPDATE_KEY);
        boolean expire = true;
        try {
            if (Spu.isPositiveDefault(TAG))
                Logger.d(TAG, "gap=" + gap / 1000 + "/" + getXmbCacheTime(app_key) + "," + StringUtils.join("-", DateUtils.format(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss.SSS"), DateUtils.format(new Date(getLastUpdateTime(app_key, LAST_UPDATE_KEY)), "yyyy/MM/dd HH:mm:ss.SSS")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whole seconds are compared with a strict greater-than: with a lifetime of 1800 and
        // 1800.9 s elapsed, 1800 > 1800 is false and the cache is still fresh.
        expire = gap / 1000 > getXmbCacheTime(app_key);
        return expire;
    }
    /**
     * 获取缓存key
     */
    public static String getCacheKey(){
        return getCacheKey(getAppKey());
    }
    /**
     * 获取缓存key
     */
    public static String getCacheKey(String app_key){
        // Empty app keys fall back to the fixed name before hashing, so they all share one cache
        // slot.
        if (StringUtils.isEmpty(app_key)) {
            app_key = CACHE_KEY;
        }
        return  Hasher.hash(app_key);
    }
    public static String getAppKey(){
        String app_key = AppCacheManager.getInternalString(APP_KEY_KEY);
        if(StringUtils.isEmpty(app_key)){
            // The xmb_key resource wins, else um_key; the result is written back so the next call
            // reads it from storage.
            app_key = StringUtils.firstNotEmpty((String) ResourceHelper.getResourceValue(AppContext.getContext(), AdSwitchUtils.Vs.xmb_key.getResID()),(String) ResourceHelper.getResourceValue(AppContext.getContext(), AdSwitchUtils.Vs.um_key.getResID()));
            XmbOnlineConfigAgent.setAppKey(app_key);
        }
        return app_key;
    }
    public static String getConfigParams(String key) {
        // A null or empty key returns null without resolving the app key.
        return StringUtils.isNotEmpty(key)?getConfigParams(getAppKey(),key):null;
    }
    /**
     * 非调试环境下缓存时间不低于XMB_ERROR_CACHE_TIME，负值时使用默认30分钟
     */
    private static int getRightCacheTime(int cacheTime) {
        // && binds tighter than ||, so the test is (release and below 180) or negative: release 60
        // becomes 1800, debug 60 stays 60, debug -5 becomes 1800.
        if (!BaseUtils.isDebug(AppContext.getContext()) && cacheTime < XMB_ERROR_CACHE_TIME || cacheTime < 0) {
            cacheTime = XMB_ERROR_CACHE_TIME * 10;
        }
        // Side effect: the chosen lifetime is written into the shared xmb_cache_time switch, which
        // the update logs print.
        AdSwitchUtils.Vs.xmb_cache_time.value = "" + cacheTime;
        return cacheTime;
    }
    public static int getXmbCacheTime(String app_key) {
        int cacheTime = 60 * 30;
        try {
            // The lifetime comes from the cached config itself; a missing or non-numeric value
            // throws here and keeps the 1800-second default without touching the switch value.
            cacheTime = Integer.parseInt(getConfigParams(app_key,AdSwitchUtils.Vs.xmb_cache_time.getKey()));
            cacheTime = getRightCacheTime(cacheTime);
        } catch (Exception e) {
        }
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "xmb_cache_time=" + cacheTime);
        return cacheTime;
    }
    public static int getXmbCacheTime(ArrayList<OnlineConfigBean> datas) {
        int cacheTime = 60 * 30;
        try {
            // Same rule as above, but read from the given list rather than from the cache for an
            // app key.
            cacheTime = Integer.parseInt(getConfigParams(datas,AdSwitchUtils.Vs.xmb_cache_time.getKey()));
            cacheTime = getRightCacheTime(cacheTime);
        } catch (Exception e) {
        }
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "xmb_cache_time=" + cacheTime);
        return cacheTime;
    }
    public static boolean isErrorExpire(String app_key){
        long gap = System.currentTimeMillis()-getLastUpdateTime(app_key,LAST_UPDATE_ERROR_KEY);
        boolean expire = true;
        try {
            if (Spu.isPositiveDefault(TAG))
                Logger.d(TAG, "gap=" + gap / 1000 + "/" + XMB_ERROR_CACHE_TIME + "," + StringUtils.join("-", DateUtils.format(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss.SSS"), DateUtils.format(new Date(getLastUpdateTime(app_key, LAST_UPDATE_ERROR_KEY)), "yyyy/MM/dd HH:mm:ss.SSS")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the fixed 180 seconds, not the config lifetime, so a failure holds off retries for
        // about three minutes.
        expire = gap / 1000 > XMB_ERROR_CACHE_TIME;
        return expire;
    }
    public static boolean isExpire(String app_key){
        // Both must lapse: a success within the lifetime or a failure within the last 180 s each
        // suppress an update.
        return isCacheExpire(app_key)&&isErrorExpire(app_key);
    }
    public static void updateOnlineConfig(){
        updateOnlineConfig(getAppKey());
    }
    public static void updateOnlineConfig(final String app_key) {
        if (Spu.isPositiveDefault(TAG))
            Logger.d(TAG, app_key + "-->updateOnlineConfig is begin..."+ AdSwitchUtils.Vs.xmb_cache_time);
        // The expiry check runs on the calling thread; only the fetch itself is moved to the
        // background.
        if (!isExpire(app_key)) {
            return;
        }
        CrashApp.postToBackground(new Runnable() {
            @Override
            public void run() {
                // The null first argument and the app key go straight to XMBApi, which does the
                // fetch.
                XMBApi.updateOnlineConfig(null, app_key);
                if (Spu.isPositiveDefault(TAG))
                    Logger.d(TAG, app_key + "-->updateOnlineConfig is call success..."+ AdSwitchUtils.Vs.xmb_cache_time);
            }
        });
    }

    public static void setAppKey(String app_key) {
        AppCacheManager.putInternalString(APP_KEY_KEY, app_key);
        // The key is kept in two stores: the internal one read by getAppKey, and the general one
        // under the name of XMBSign.Cjs.app_key.
        AppCacheManager.putString(XMBSign.Cjs.app_key.name(),app_key);
    }
    public static String getConfigParams(String app_key,String key){
        String value = null;
        try{
            // Goes through the cached map, so each lookup after the first is a map read rather
            // than a list scan.
            value = ary2Map(app_key).get(key);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
    public static String getConfigParams(ArrayList<OnlineConfigBean> datas,String key){
        String value = null;
        try{
            // Builds a fresh map from the list on every call; nothing is cached here.
            value = ary2Map(datas).get(key);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
    public static HashMap<String,String> ary2Map(List<OnlineConfigBean> items){
        HashMap<String,String> maps =new HashMap<>();
        if(items!=null){
            for(OnlineConfigBean item:items) {
                // Null items and entries with an empty key are skipped; for duplicate keys the
                // later item overwrites the earlier, and null values are kept.
                if (item!=null&&!StringUtils.isEmpty(item.getConfig_key()))
                    maps.put(item.getConfig_key(), item.getConfig_value());
            }
        }
        return maps;
    }

}
