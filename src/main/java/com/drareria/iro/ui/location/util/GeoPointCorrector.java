package com.drareria.iro.ui.location.util;

import android.text.TextUtils;

import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.util.GeoCoder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;

/**
 * Finds the point on the map of a typed address, with the bounds to show around it.
 */
public class GeoPointCorrector {

    /** Half the side of the bounds around the point, in degrees. */
    private static final double BOUNDS_SPAN = 0.005;

    /** The point found for an address and the map bounds around it. */
    public static class LatLngAndBounds {
        public final LatLng latLng;
        public final LatLngBounds bounds;

        LatLngAndBounds(LatLng latLng) {
            this.latLng = latLng;
            // The bounds are a square 2 × BOUNDS_SPAN = 0.01 degrees across, centred on the point.
            // For example, 40.0, -75.0 gives 39.995, -75.005 to 40.005, -74.995.
            this.bounds = new LatLngBounds(
                    new LatLng(latLng.latitude - BOUNDS_SPAN, latLng.longitude - BOUNDS_SPAN),
                    new LatLng(latLng.latitude + BOUNDS_SPAN, latLng.longitude + BOUNDS_SPAN));
        }
    }

    /**
     * Geocodes the address; emits one result, or an error when nothing is found.
     */
    public static Observable<LatLngAndBounds> getLatLngAndBoundsFromGeoCoder(OkHttpClient client, AddressState address) {
        String text = toText(address);
        // Observable.create is lazy, so the lookup runs only on subscription, and again for each
        // subscriber.
        return Observable.create(emitter -> new GeoCoder().lookupLocationByAddress(client, text, new GeoCoder.Callback() {
            @Override
            public void onSuccess(GeoCoder.Result result) {
                emitter.onNext(new LatLngAndBounds(result.latLng));
                emitter.onComplete();
            }

            @Override
            public void onFailure() {
                // tryOnError does nothing if the subscriber has already disposed, where onError
                // would pass the error to the global RxJava handler.
                emitter.tryOnError(new IllegalArgumentException("No location found for the address"));
            }
        }));
    }

    private static String toText(AddressState address) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{address.getAddress1(), address.getAddress2(), address.getCity(),
                address.getState(), address.getZip(), address.getCountry()}) {
            // Null and empty parts are left out, so no ", ," appears. With every part empty the
            // text is "".
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }
}
