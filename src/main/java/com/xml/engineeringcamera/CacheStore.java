package com.xml.engineeringcamera;

import android.content.Context;

import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.File;
import java.io.Serializable;

/**
 * A key/value cache in one directory (strings and serializable objects, optionally timed).
 */
public class CacheStore {
    private final CacheDiskUtils disk;

    private CacheStore(CacheDiskUtils disk) {
        this.disk = disk;
    }

    public static CacheStore get(File dir) {
        // Each directory gets its store from CacheDiskUtils.getInstance.
        return new CacheStore(CacheDiskUtils.getInstance(dir));
    }

    public static CacheStore get(Context context) {
        // The directory lies in the app's cache, which the system may clear.
        return get(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        disk.put(key, value);
    }

    public String getString(String key) {
        return disk.getString(key);
    }

    public void putObject(String key, Serializable value) {
        disk.put(key, value);
    }

    /** Kept for the given number of seconds. */
    public void putSerializable(String key, Serializable value, int saveTime) {
        disk.put(key, value, saveTime);
    }

    public Object getObject(String key) {
        // Returns what putObject or putSerializable stored under the key.
        return disk.getSerializable(key);
    }

    public void remove(String key) {
        disk.remove(key);
    }

    public void clear() {
        disk.clear();
    }
}
