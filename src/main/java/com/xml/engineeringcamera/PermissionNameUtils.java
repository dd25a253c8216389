package com.xml.engineeringcamera;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Display names of permissions, from a raw table of lines "permission=name".
 */
public final class PermissionNameUtils {
    private static PermissionNameUtils instance;
    private final Map<Integer, Properties> tables = new HashMap<>();

    public static synchronized PermissionNameUtils getInstance() {
        if (instance == null) instance = new PermissionNameUtils();
        return instance;
    }

    /** The name the table gives, else the permission's last part. */
    public synchronized String getPermissionName(int rawRes, String permission) {
        Properties table = tables.get(rawRes);
        if (table == null) {
            table = new Properties();
            try (Reader in = new InputStreamReader(AppContext.getContext().getResources().openRawResource(rawRes), StandardCharsets.UTF_8)) {
                table.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tables.put(rawRes, table);
        }
        return table.getProperty(permission, permission.substring(permission.lastIndexOf('.') + 1));
    }
}
