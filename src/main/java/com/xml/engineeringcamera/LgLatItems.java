package com.xml.engineeringcamera;

import java.util.Locale;

/**
 * The longitude/latitude text of the watermark, in one of four forms, from the location of the settings.
 */
public final class LgLatItems {

    public static String of(int format) {
        double lng = ApiConfig.getLongitude();
        double lat = ApiConfig.getLatitude();
        switch (format) {
            case 1:
                return String.format(Locale.US, "经度:%.6f 纬度:%.6f", lng, lat);
            case 2:
                return String.format(Locale.US, "%.6f°%s %.6f°%s", Math.abs(lng), lng < 0 ? "W" : "E", Math.abs(lat), lat < 0 ? "S" : "N");
            case 3:
                return dms(lng, lng < 0 ? "W" : "E") + " " + dms(lat, lat < 0 ? "S" : "N");
            default:
                return String.format(Locale.US, "%.6f,%.6f", lng, lat);
        }
    }

    private static String dms(double value, String hemisphere) {
        double abs = Math.abs(value);
        int degrees = (int) abs;
        int minutes = (int) ((abs - degrees) * 60);
        double seconds = ((abs - degrees) * 60 - minutes) * 60;
        return String.format(Locale.US, "%d°%d′%.2f″%s", degrees, minutes, seconds, hemisphere);
    }
}
