package com.xml.engineeringcamera;

import android.content.Context;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Values of resources named in code, and of key=value tables in res/raw.
 */
public class ResourceHelper {
    private static final ResourceHelper INSTANCE = new ResourceHelper();

    public static ResourceHelper get() {
        return INSTANCE;
    }

    /** The string resource named like "R.string.key", or null. */
    public static Object getResourceValue(Context context, String name) {
        int id = ResUtils.getResourceId(context, name);
        return id == 0 ? null : ResUtils.getString(context, id);
    }

    /** The value of the key in a raw key=value table, or "". */
    public String getString(int rawRes, String key) {
        Properties table = new Properties();
        try (InputStreamReader in = new InputStreamReader(AppContext.getContext().getResources().openRawResource(rawRes), StandardCharsets.UTF_8)) {
            table.load(in);
        } catch (Exception e) {
            return "";
        }
        return table.getProperty(key, "");
    }
}
