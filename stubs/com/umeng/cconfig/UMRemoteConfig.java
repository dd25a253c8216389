package com.umeng.cconfig;

/**
 * Stand-in for Umeng's remote config. The served SDK (com.umeng.umsdk:abtest) calls into Umeng's common SDK, which
 * fails bytecode verification under Robolectric; this one accepts the settings and has no remote values.
 */
public class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
    }

    /** null: no value is configured remotely. */
    public String getConfigValue(String key) {
        return null;
    }
}
