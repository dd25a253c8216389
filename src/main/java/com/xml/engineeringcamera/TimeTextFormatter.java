package com.xml.engineeringcamera;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The text of a watermark time field: the date written with each of the field's patterns, joined by spaces; the
 * patterns and weekday fonts the time editors offer.
 */
public final class TimeTextFormatter {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";

    public static String format(Date date, String[] formats) {
        // No patterns, null or empty, fall back to DEFAULT_FORMAT, so a field without patterns
        // still shows the date.
        if (formats == null || formats.length == 0) {
            formats = new String[]{DEFAULT_FORMAT};
        }
        StringBuilder text = new StringBuilder();
        for (String format : formats) {
            // One space between the pieces, none before the first or after the last.
            if (text.length() > 0) {
                text.append(' ');
            }
            try {
                // Locale.CHINA fixes the language of the weekday name that EEEE writes.
                text.append(new SimpleDateFormat(format, Locale.CHINA).format(date));
            } catch (IllegalArgumentException notPattern) {
                text.append(format);
            }
        }
        return text.toString();
    }

    /**
     * The pattern sets the time editor offers.
     */
    public static List<String[]> getTimeFormats() {
        return Arrays.asList(new String[]{DEFAULT_FORMAT}, new String[]{"yyyy-MM-dd HH:mm:ss"},
                new String[]{"yyyy/MM/dd HH:mm"}, new String[]{"yyyy.MM.dd HH:mm"}, new String[]{"yyyy年MM月dd日 HH:mm"},
                new String[]{"yyyy-MM-dd", "EEEE", "HH:mm"}, new String[]{"yyyy-MM-dd"}, new String[]{"HH:mm"});
    }

    /**
     * The fonts (FontUtils names) the weekday editor offers.
     */
    public static List<String> getWeekNames() {
        return Arrays.asList("DEFAULT", "DEFAULT_BOLD", "SERIF", "MONOSPACE");
    }
}
