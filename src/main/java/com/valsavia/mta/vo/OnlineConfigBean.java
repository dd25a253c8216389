package com.valsavia.mta.vo;

import java.io.Serializable;

/**
 * One online config entry: a key and its value.
 */
public class OnlineConfigBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * No setter or constructor fills these, so they stay null unless set by reflection.
     */
    private String config_key;
    private String config_value;

    public String getConfig_key() {
        return config_key;
    }

    public String getConfig_value() {
        return config_value;
    }
}
