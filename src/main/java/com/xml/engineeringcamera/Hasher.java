package com.xml.engineeringcamera;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * Stable hex digest (MD5) of a text or of bytes.
 */
public final class Hasher {

    public static String hash(String text) {
        // The result is always 32 hex characters, and the same text always gives the same digest.
        return EncryptUtils.encryptMD5ToString(text);
    }

    public static String hash(byte[] data) {
        return EncryptUtils.encryptMD5ToString(data);
    }
}
