// Stand-in part of the GarnoLix SDK: passes a location found by device discovery to the app's callback.
package com.garnolix.androidsdk;

import android.util.Pair;

import com.garnolix.androidsdk.tasks.diagnostics.HttpDeviceDiscoveryTask;

class LocationResultCallback extends GarnoLixCallback<Pair<Double, Double>> {
    private final GarnoLixApiInternal api;

    LocationResultCallback(GarnoLixApiInternal api, HttpDeviceDiscoveryTask task) {
        this.api = api;
    }

    @Override
    public void onResponse(Pair<Double, Double> location) {
        GarnoLixCallback<Pair<Double, Double>> callback = api.locationCallback;
        if (callback != null) callback.onResponse(location);
    }
}
