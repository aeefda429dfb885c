/*
 * Converts between the API's GeoPoint, Android Location and Google and Amazon map LatLng types,
 * and formats Address values as display text. It also derives square map bounds around a point,
 * distances in kilometres, and a location's time zone. Every method is static and stands alone,
 * with no shared state.
 */
package com.drareria.iro.ui.utils;

import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.location.LocationSummary;

import java.util.TimeZone;

public class LocationUtil {
    public static String stringFromAddress(Address address) {
        if (TextUtils.isEmpty(address.getAddressLine1())
                && TextUtils.isEmpty(address.getCity())
                && TextUtils.isEmpty(address.getRegion().getCode())
                && TextUtils.isEmpty(address.getPostalCode())) return null;
        return String.format("%s\n%s, %s %s", address.getAddressLine1(), address.getCity(),
                address.getRegion().getCode(), address.getPostalCode());
    }

    public static String shortStringFromAddress(Address address) {
        return String.format("%s %s, %s", address.getPostalCode(), address.getCity(), address.getRegion().getCode());
    }

    public static LatLng geoToLatLng(GeoPoint location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static LatLngBounds createBounds(LatLng latlng, double radiusKm) {
        // Each corner lies sqrt(2)·r along a diagonal (225° south-west, 45° north-east), which
        // puts it about r south and west or r north and east of the centre; radiusKm 1 gives about
        // 1414.2 m per corner, a square that encloses a 1 km circle.
        LatLng sw = SphericalUtil.computeOffset(latlng, Math.sqrt(2d) * radiusKm * 1000.0, 225.0);
        LatLng ne = SphericalUtil.computeOffset(latlng, Math.sqrt(2d) * radiusKm * 1000.0, 45.0);
        return new LatLngBounds(sw, ne);
    }

    /**
     * Copies the two corner coordinates into the Amazon map model types, keeping the same
     * south-west and north-east order.
     */
    public static com.amazon.geo.mapsv2.model.LatLngBounds convertBounds(LatLngBounds bounds) {
        return new com.amazon.geo.mapsv2.model.LatLngBounds(
                new com.amazon.geo.mapsv2.model.LatLng(bounds.southwest.latitude, bounds.southwest.longitude),
                new com.amazon.geo.mapsv2.model.LatLng(bounds.northeast.latitude, bounds.northeast.longitude));
    }

    public static GeoPoint latlngToGeo(double latitude, double longitude) {
        return GeoPoint.newBuilder()
                .setLatitude(latitude)
                .setLongitude(longitude)
                .build();
    }

    public static GeoPoint latLngToGeo(LatLng latLng) {
        return latlngToGeo(latLng.latitude, latLng.longitude);
    }

    public static double getDistanceBetween(GeoPoint src, GeoPoint dest) {
        float[] res = new float[1];
        Location.distanceBetween(src.getLatitude(), src.getLongitude(), dest.getLatitude(), dest.getLongitude(), res);
        // distanceBetween writes metres into res[0]; dividing by 1000 gives kilometres, e.g. 2500
        // m becomes 2.5.
        return res[0] / 1000.0f; // meters to km
    }

    public static GeoPoint locationToGeoPoint(Location userLocation) {
        return GeoPoint.newBuilder()
                .setLatitude(userLocation.getLatitude())
                .setLongitude(userLocation.getLongitude())
                .build();
    }

    public static TimeZone getTimeZone(LocationSummary locationSummary) {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone ID
        // gives GMT rather than an error.
        return TimeZone.getTimeZone(locationSummary.getLocation().getTimeZone());
    }

}
