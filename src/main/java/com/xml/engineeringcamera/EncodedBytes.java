/*
 * Wraps a byte array and turns it into a Base64 string through EncodeUtils.
 */
package com.xml.engineeringcamera;

import com.blankj.utilcode.util.EncodeUtils;

public class EncodedBytes {
    public final byte[] data;

    public EncodedBytes(byte[] data) {
        // Keeps the caller's array itself, so later changes to it show up in encode().
        this.data = data;
    }

    public final String encode() {
        return EncodeUtils.base64Encode2String(this.data);
    }
}
