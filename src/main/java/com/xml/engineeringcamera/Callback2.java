package com.xml.engineeringcamera;

/**
 * A callback without arguments.
 */
public interface Callback2 {
    /**
     * Used as releaseCamera's done callback, run after the release.
     */
    void call();
}
