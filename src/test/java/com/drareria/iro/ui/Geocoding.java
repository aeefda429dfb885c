package com.drareria.iro.ui;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the platform's geocoder, which has no service under Robolectric (a lookup waits, then
 * fails), for tests that name it in their shadows: it finds, among the places a test gives it, those
 * whose address lines hold the name looked up. The places search stand-in and the app's GeoCoder ask it.
 */
@Implements(Geocoder.class)
public class Geocoding {
    public static final List<Address> places = new CopyOnWriteArrayList<>();

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i <= place.getMaxAddressLineIndex(); i++) lines.append(i > 0 ? ", " : "").append(place.getAddressLine(i));
            if (found.size() < maxResults && lines.toString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                found.add(place);
        }
        return found;
    }
}
