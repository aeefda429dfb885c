package com.drareria.iro.ui.location.viewmodel;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.location.model.LocationDistance;
import com.drareria.iro.ui.location.navigator.LocationDistanceNavigator;
import com.drareria.iro.ui.location.state.UserLocationState;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the distance of each location from the user's last known position; while location updates
 * arrive, the host's locations are updated and handed back to it.
 */
public class LocationDistanceViewModel extends BaseViewModel<LocationDistanceNavigator> {

    private android.location.Location userLocation;

    /**
     * Each update stores the newest position, then recomputes distances for the locations the host
     * holds now and hands them back.
     */
    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            userLocation = result.getLastLocation();
            List locations = getNavigator().getLocations();
            getNavigator().setLocations(setDistances(locations));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Updates start and stop with the same callback instance, so that instance must not be
        // replaced while the view model lives.
        UserLocationState.Utils.startLocationUpdates(DrareriaApplication.getInstance(), callback);
    }

    @Override
    protected void onCleared() {
        UserLocationState.Utils.stopLocationUpdates(DrareriaApplication.getInstance(), callback);
        super.onCleared();
    }

    public <T extends LocationDistance> Observable<List<T>> updateLocationDistances(List<T> locations) {
        // fromCallable is lazy. The distances are computed on subscription, on whatever scheduler
        // it runs on.
        return Observable.fromCallable(() -> setDistances(locations));
    }

    /**
     * Distances are in kilometres; without a known user position they are left as they are. The
     * locations come back in a new list, as the host empties its own before it takes them.
     */
    private <T extends LocationDistance> List<T> setDistances(List<T> locations) {
        locations = new ArrayList<>(locations);
        if (userLocation != null) {
            // distanceBetween writes the distance in metres into element 0. The one array is
            // reused for every location.
            float[] meters = new float[1];
            for (T location : locations) {
                android.location.Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
                        location.getGeoPoint().getLatitude(), location.getGeoPoint().getLongitude(), meters);
                // Metres become kilometres; 2500 m gives 2.5.
                location.setDistance(meters[0] / 1000.0);
            }
        }
        return locations;
    }
}
