/*
 * Asks the LocationManager for the last fix of each enabled provider and keeps the one with the
 * smallest accuracy radius. No new fix is requested, so the result can be old.
 */
package com.android.xamoom.wbkarnten.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Gives the most accurate last known location over the enabled location providers.
 */
public class BestLocationProvider {

    private final Context context;

    public BestLocationProvider(Context context) {
        this.context = context;
    }

    /** Null without location permission or when no provider knows one. */
    public Location getLocation() {
        // Only fine location permission is checked; holding just coarse permission still returns
        // null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Example: GPS at 12 m accuracy and network at 40 m gives the GPS fix, since a lower
            // value means a tighter radius.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }
}
