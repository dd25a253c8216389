package com.xml.engineeringcamera;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Codec of the XMB wire format and of stored passwords. The native library behind com.android.core.XSE is not
 * part of this build, so the text is carried as URL-safe Base64 without padding: the result needs no further
 * URL encoding, which the GET (raw after "?data=") and POST (URL-decoded form field) requests both rely on.
 * The server stand-in decodes and answers with the same class.
 */
public class CryptoCodec {

    public static String mtaEncode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String mtaDecode(String data) {
        // trim drops surrounding whitespace or a trailing line break. The URL-safe decoder throws
        // IllegalArgumentException on '+' or '/'. Example: "aGk" decodes to "hi".
        return new String(Base64.getUrlDecoder().decode(data.trim()), StandardCharsets.UTF_8);
    }

    /**
     * The same format as mtaEncode, so either name's output decodes with either decoder.
     */
    public static String dataEncode(String text) {
        return mtaEncode(text);
    }

    public static String dataDecode(String data) {
        return mtaDecode(data);
    }

    /**
     * Hidden constants are not decoded in this build: the argument comes back as it is.
     */
    public static String decode(String hidden) {
        return hidden;
    }
}
