/*
 * Mutable holder for app identity details plus free-form string extras; it has no defaults or
 * checks.
 */
package com.xml.engineeringcamera;

import java.util.Map;

public class ConfigInfo {
    public String appName;
    public String versionName;
    public String buildTime;
    public String channel;
    public String packageName;
    public String signature;
    public Map<String, String> extras;
}
