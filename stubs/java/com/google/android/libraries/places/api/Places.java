// Stand-in for the Places SDK entry point; predictions come from the platform geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    private Places() {
    }

    /**
     * Needs no Places.initialize call first, unlike the SDK, which throws IllegalStateException;
     * each query runs the Geocoder on its own thread, capped at 5 addresses.
     */
    public static PlacesClient createClient(Context context) {
        Geocoder geocoder = new Geocoder(context.getApplicationContext());
        return request -> {
            TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
            new Thread(() -> {
                try {
                    List<AutocompletePrediction> predictions = new ArrayList<>();
                    List<Address> addresses = geocoder.getFromLocationName(request.getQuery(), 5);
                    if (addresses != null) {
                        for (Address address : addresses) predictions.add(new AutocompletePrediction(address));
                    }
                    source.setResult(new FindAutocompletePredictionsResponse(predictions));
                } catch (Exception e) {
                    source.setException(e);
                }
            }, "places-autocomplete").start();
            return source.getTask();
        };
    }
}
