package com.baidu.location;

import com.baidu.mapapi.model.LatLng;

/**
 * Baidu location SDK stand-in (see LocationClient): a place near the location fix, with its position.
 */
public class Poi {
    String name;
    String addr;
    LatLng location;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public LatLng getLocation() {
        return location;
    }
}
