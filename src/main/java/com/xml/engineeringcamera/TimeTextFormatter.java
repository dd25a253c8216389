package com.xml.engineeringcamera;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The text of a watermark time field: the date written with each of the field's patterns, joined by spaces.
 */
public final class TimeTextFormatter {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";

    public static String format(Date date, String[] formats) {
        if (formats == null || formats.length == 0) {
            formats = new String[]{DEFAULT_FORMAT};
        }
        StringBuilder text = new StringBuilder();
        for (String format : formats) {
            if (text.length() > 0) {
                text.append(' ');
            }
            try {
                text.append(new SimpleDateFormat(format, Locale.CHINA).format(date));
            } catch (IllegalArgumentException notPattern) {
                text.append(format);
            }
        }
        return text.toString();
    }
}
