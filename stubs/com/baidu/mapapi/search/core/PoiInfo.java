package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Baidu search SDK stand-in (see PoiSearch): a place found by a search.
 */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;

    public String getName() {
        return name;
    }
}
