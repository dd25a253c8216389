package com.efs.sdk.base.core.config.remote;

import java.util.Random;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): the SDK's configuration.
 */
public class ConfigManager {
    public static final Random random = new Random();
    private static final ConfigManager instance = new ConfigManager();
    public final SampleRateConfig config = new SampleRateConfig();

    public static ConfigManager getInstance() {
        return instance;
    }
}
