package com.umeng.cconfig;

/**
 * Stand-in for Umeng's remote config settings (see UMRemoteConfig): built and handed over, nothing kept.
 */
public class RemoteConfigSettings {

    public static class Builder {
        public Builder setAutoUpdateModeEnabled(boolean enabled) {
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
