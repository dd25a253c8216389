package com.efs.sdk.base.core.storage;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): the one DiskStorage.
 */
public class DiskStorageHolder {
    private static final DiskStorage instance = new DiskStorage();

    public static DiskStorage getInstance() {
        return instance;
    }
}
