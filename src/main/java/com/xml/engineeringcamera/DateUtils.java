package com.xml.engineeringcamera;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers; patterns use the default locale.
 */
public final class DateUtils {
    /**
     * One day is 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    public static String format(Date date, String pattern) {
        // SimpleDateFormat is not thread-safe, so each call builds its own formatter.
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /** null when the text does not parse. */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** True when at least the given number of days has passed since the date. */
    public static boolean isDaysPassed(Date date, int days) {
        // days * DAY is worked out in long, so large day counts do not overflow. A null date
        // throws.
        return System.currentTimeMillis() - date.getTime() >= days * DAY;
    }

    /** Whole days from b to a (a later gives a positive count). */
    public static int daysBetween(Date a, Date b) {
        // Division truncates toward zero: 36 hours later gives 1, and 36 hours earlier gives -1.
        return (int) ((a.getTime() - b.getTime()) / DAY);
    }

    /** As daysBetween(Date, Date) for "yyyy/MM/dd" texts; 0 when one does not parse. */
    public static int daysBetween(String a, String b) {
        Date da = parseDate(a, "yyyy/MM/dd");
        Date db = parseDate(b, "yyyy/MM/dd");
        return da == null || db == null ? 0 : daysBetween(da, db);
    }

    /** Compares "yyyy/MM/dd[ HH:mm:ss]" texts; throws when one does not parse. */
    public static int compareDates(String a, String b) {
        return toDate(a).compareTo(toDate(b));
    }

    /** A "yyyy/MM/dd[ HH:mm:ss]" text in another pattern; null when it does not parse. */
    public static String formatDate(String text, String pattern) {
        try {
            return format(toDate(text), pattern);
        } catch (Exception e) {
            return null;
        }
    }

    private static Date toDate(String text) {
        Date d = parseDate(text, "yyyy/MM/dd HH:mm:ss");
        // The order matters. The date-only pattern would also accept a full text and drop its
        // time, because parse ignores text after the pattern. So the full pattern is tried first.
        d = d != null ? d : parseDate(text, "yyyy/MM/dd");
        if (d == null) throw new IllegalArgumentException(new ParseException(text, 0));
        return d;
    }
}
