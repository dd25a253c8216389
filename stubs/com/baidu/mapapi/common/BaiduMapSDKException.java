package com.baidu.mapapi.common;

/** Stand-in for the Baidu map SDK's initialization error. */
public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
