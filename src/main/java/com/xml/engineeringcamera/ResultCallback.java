package com.xml.engineeringcamera;

/**
 * Receives the result of an asynchronous call; null when the call failed.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
