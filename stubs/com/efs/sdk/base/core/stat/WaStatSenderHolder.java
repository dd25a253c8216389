package com.efs.sdk.base.core.stat;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): the one WaStatSender.
 */
public class WaStatSenderHolder {
    private static final WaStatSender instance = new WaStatSender();

    public static WaStatSender getInstance() {
        return instance;
    }
}
