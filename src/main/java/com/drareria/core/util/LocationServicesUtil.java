/*
 * Reports whether the device's location services are switched on, asking the system
 * LocationManager through the androidx compatibility helper.
 */
package com.drareria.core.util;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

public class LocationServicesUtil {
    public static boolean isLocationServicesEnabled(Context context) {
        return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
