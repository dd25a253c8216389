package com.baidu.location;

/**
 * Baidu location SDK stand-in (see LocationClient): a place near the location fix.
 */
public class Poi {
    String name;
    String addr;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
