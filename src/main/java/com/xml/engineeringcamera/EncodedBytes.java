package com.xml.engineeringcamera;

public class EncodedBytes {
    public final byte[] data;

    public EncodedBytes(byte[] data) {
        this.data = data;
    }

    /**
     * Encodes the held bytes as-is; the array is shared, not copied.
     */
    public final String encode() {
        return EncodeUtils.encode(this.data);
    }
}
