package com.efs.sdk.base.core.storage;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): whether storage of packets outside the wa category is enabled.
 */
public class StorageConfig {
    private static final StorageConfig instance = new StorageConfig();
    public boolean waEnabled = true;

    public static StorageConfig getInstance() {
        return instance;
    }
}
