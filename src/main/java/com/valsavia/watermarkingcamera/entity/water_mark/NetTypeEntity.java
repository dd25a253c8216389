package com.valsavia.watermarkingcamera.entity.water_mark;

import java.io.Serializable;

/**
 * One category of watermark templates: its name and the path, under the template server's base,
 * of its template list.
 */
public class NetTypeEntity implements Serializable {
    /**
     * No setter or constructor fills these, so they stay null unless set by reflection.
     */
    private String name;
    private String jsonPath;

    public String getName() {
        return name;
    }

    public String getJsonPath() {
        return jsonPath;
    }
}
