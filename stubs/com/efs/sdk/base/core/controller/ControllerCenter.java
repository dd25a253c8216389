package com.efs.sdk.base.core.controller;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): the SDK's global switches.
 */
public class ControllerCenter {
    private static final GlobalEnvStruct env = new GlobalEnvStruct();

    public static GlobalEnvStruct getGlobalEnvStruct() {
        return env;
    }

    public static class GlobalEnvStruct {
        public boolean enableWaStat;

        public boolean isEnableWaStat() {
            return enableWaStat;
        }
    }
}
