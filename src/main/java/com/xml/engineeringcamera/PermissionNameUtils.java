package com.xml.engineeringcamera;

/**
 * Display names of permissions, from a raw table of lines "permission=name".
 */
public final class PermissionNameUtils {
    private static final PermissionNameUtils INSTANCE = new PermissionNameUtils();

    public static PermissionNameUtils getInstance() {
        return INSTANCE;
    }

    /** The name the table gives, else the permission's last part. */
    public String getPermissionName(int rawRes, String permission) {
        String name = ResourceHelper.get().getString(rawRes, permission);
        return name.isEmpty() ? permission.substring(permission.lastIndexOf('.') + 1) : name;
    }
}
