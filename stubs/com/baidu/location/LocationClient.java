package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xml.engineeringcamera.R;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Baidu location SDK stand-in (the SDK is not served): start() takes the fix from Android's LocationManager (the
 * last known location of any provider) and asks the server stand-in (string url_test, /place/reverse) for its
 * address and the places nearby, nearest first; the listener hears it on the main thread. Without a fix the
 * location's type is TypeServerError.
 */
public class LocationClient {
    private final Context context;
    private BDAbstractLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports at most once per start, from the last known location, whereas the Baidu SDK locates
     * the device itself.
     */
    public void start() {
        started = true;
        Location fix = lastKnown();
        new Thread(() -> {
            BDLocation location = new BDLocation();
            if (fix != null) {
                String query = String.format(Locale.US, "/place/reverse?lat=%f&lng=%f", fix.getLatitude(), fix.getLongitude());
                try (InputStreamReader in = new InputStreamReader(new URL(context.getString(R.string.url_test) + query).openStream(), StandardCharsets.UTF_8)) {
                    location = new Gson().fromJson(in, BDLocation.class);
                } catch (Exception serverDown) {
                    location = new BDLocation();
                }
                location.locType = fix.getProvider().equals(LocationManager.GPS_PROVIDER) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
                location.latitude = fix.getLatitude();
                location.longitude = fix.getLongitude();
                location.hasAltitude = fix.hasAltitude();
                location.altitude = fix.getAltitude();
            }
            BDLocation result = location;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (started && listener != null) {
                    listener.onReceiveLocation(result);
                }
            });
        }).start();
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException | IllegalArgumentException noProvider) {
                // this provider gives nothing
            }
        }
        return null;
    }

    public void stop() {
        started = false;
    }
}
