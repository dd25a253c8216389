package com.baidu.location;

/**
 * Baidu location SDK stand-in (see LocationClient): hears the location fixes.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
