package com.xml.engineeringcamera;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

/**
 * The distance from the location to a place, as the prefix of the place's address ("120m｜", "1.5km｜"); empty
 * when either point is unknown.
 */
public final class PoiDistanceFormatter {

    public static String format(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return "";
        }
        double dLat = Math.toRadians(to.latitude - from.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from.latitude))
                * Math.cos(Math.toRadians(to.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double meters = 2 * 6371000 * Math.asin(Math.sqrt(h));
        return (meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.US, "%.1fkm", meters / 1000)) + "｜";
    }
}
