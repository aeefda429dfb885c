/*
 * Both public lookups hand a one-result Geocoder query to the private runner, which keeps only the
 * first address found. A null or empty list, or any exception from the query, ends in onFailure
 * instead. The OkHttpClient only lends its dispatcher's executor; the query itself goes through
 * the platform Geocoder.
 */
package com.drareria.iro.util;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.drareria.iro.DrareriaApplication;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Looks up an address and its point on the map, either way round. The lookup runs on the client's
 * worker threads; the callback answers on the main thread.
 */
public class GeoCoder {

    /**
     * Exactly one of these two methods is called for each lookup.
     */
    public interface Callback {
        void onSuccess(Result result);

        void onFailure();
    }

    /** The address found and its point. */
    public static class Result {
        public final Address address;
        public final LatLng latLng;

        Result(Address address) {
            this.address = address;
            this.latLng = new LatLng(address.getLatitude(), address.getLongitude());
        }
    }

    /**
     * Lets each public method supply its own query while the runner owns the threads and the error
     * handling.
     */
    private interface Lookup {
        List<Address> run(Geocoder geocoder) throws Exception;
    }

    public void lookupLocationByAddress(OkHttpClient client, String address, Callback callback) {
        // A maxResults of 1 asks for the best match only.
        lookup(client, geocoder -> geocoder.getFromLocationName(address, 1), callback);
    }

    public void lookupLocationByLatLng(OkHttpClient client, double latitude, double longitude, Callback callback) {
        lookup(client, geocoder -> geocoder.getFromLocation(latitude, longitude, 1), callback);
    }

    private void lookup(OkHttpClient client, Lookup lookup, Callback callback) {
        // Bound to the main looper, so the callback lands on the main thread whichever thread
        // starts the lookup.
        Handler main = new Handler(Looper.getMainLooper());
        client.dispatcher().executorService().execute(() -> {
            List<Address> found = null;
            try {
                // A new Geocoder for each lookup, built on the application context.
                found = lookup.run(new Geocoder(DrareriaApplication.getInstance()));
            } catch (Exception e) {
                // answered as a failure below
            }
            // Picked on the worker thread so the posted runnable only reads one final value.
            Address address = found == null || found.isEmpty() ? null : found.get(0);
            main.post(() -> {
                if (address == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(new Result(address));
                }
            });
        });
    }
}
