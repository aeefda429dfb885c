/*
 * Answers geocoder lookups from the static `places` list that tests fill: by name as a
 * case-insensitive substring match over the joined address lines, and by point as the single
 * nearest place. A test can make exactly one lookup by name fail by setting nextFailure.
 */
package com.drareria.iro.ui;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the platform's geocoder, which has no service under Robolectric (a lookup waits, then
 * fails), for tests that name it in their shadows: it finds, among the places a test gives it, those
 * whose address lines hold the name looked up, or the one nearest a point. The places search
 * stand-in and the app's GeoCoder ask it.
 */
@Implements(Geocoder.class)
public class Geocoding {
    /**
     * A copy-on-write list, so the app can iterate it while a test thread adds places without a
     * ConcurrentModificationException.
     */
    public static final List<Address> places = new CopyOnWriteArrayList<>();

    /** What the next lookup by name fails with, as the service's does with no network; a test sets it. */
    public static volatile IOException nextFailure;

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) throws IOException {
        // Read once and cleared, so only the next lookup fails and the ones after it search again.
        IOException failure = nextFailure;
        if (failure != null) {
            nextFailure = null;
            throw failure;
        }
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            StringBuilder lines = new StringBuilder();
            // Lines are joined with ", ", so lines "A" and "B" become "A, B"; a place with no
            // lines (max index -1) joins to an empty string.
            for (int i = 0; i <= place.getMaxAddressLineIndex(); i++) lines.append(i > 0 ? ", " : "").append(place.getAddressLine(i));
            // Both sides are lowercased with Locale.ROOT, so "a" finds "A, B". Matches stop being
            // added once maxResults are found, and a maxResults of 0 returns none.
            if (found.size() < maxResults && lines.toString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                found.add(place);
        }
        return found;
    }

    /** The place nearest the point, among those a test gives. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address nearest = null;
        // Distance is planar, in degrees of latitude and longitude. The strict comparison keeps
        // the earlier place when two are equally near.
        for (Address place : places)
            if (nearest == null || Math.hypot(place.getLatitude() - latitude, place.getLongitude() - longitude)
                    < Math.hypot(nearest.getLatitude() - latitude, nearest.getLongitude() - longitude))
                nearest = place;
        List<Address> found = new ArrayList<>();
        // No places, or a maxResults of 0 or less, gives an empty list; otherwise it holds only
        // the nearest place.
        if (nearest != null && maxResults > 0) found.add(nearest);
        return found;
    }
}
