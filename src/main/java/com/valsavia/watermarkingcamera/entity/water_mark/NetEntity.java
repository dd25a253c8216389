/*
 * Serializable holder of a base URL and the list of NetTypeEntity groups under it. The list
 * reference is stored and returned as given, and setTypes replaces it wholesale.
 */
package com.valsavia.watermarkingcamera.entity.water_mark;

import java.io.Serializable;
import java.util.List;

public class NetEntity implements Serializable {
    public String baseUrl;
    private List<NetTypeEntity> types;

    public NetEntity(String baseUrl, List<NetTypeEntity> types) {
        this.baseUrl = baseUrl;
        this.types = types;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<NetTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<NetTypeEntity> types) {
        this.types = types;
    }
}
