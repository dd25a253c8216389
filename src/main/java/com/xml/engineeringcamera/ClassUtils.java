package com.xml.engineeringcamera;

/**
 * Class lookups by name.
 */
public final class ClassUtils {

    public static boolean isClassExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
