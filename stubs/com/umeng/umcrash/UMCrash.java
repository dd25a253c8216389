package com.umeng.umcrash;

/**
 * Stand-in for Umeng's crash reporting (UMCrash), which rests on Umeng's common SDK (not usable under
 * Robolectric). It accepts the custom log and keeps nothing.
 */
public class UMCrash {

    public static void generateCustomLog(String log, String type) {
    }
}
