/*
 * Tracks two bindable, parcelable flags: whether the app holds the location permission and whether
 * device location services are on. onPermissionGranted sets the permission flag and then checks
 * location settings. It uses the Play Services settings client when Play Services is available and
 * a local utility otherwise, then invokes the caller's callback. Both setters notify the same
 * binding property id. The nested Utils class starts and stops fused location updates for a
 * caller's LocationCallback, and starting does nothing without fine-location permission.
 */
package com.drareria.iro.ui.location.state;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.drareria.core.util.LocationServicesUtil;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.util.RequestCodeGenerator;

public class UserLocationState extends DrareriaBaseObservable implements Parcelable {

    /**
     * Note: each of the permission/services booleans should be ignored unless the device agrees
     * completely (by being true); for instance, if the device permission is true and the service
     * boolean is false, ignore both and handle location services off.
     */
    public boolean haveLocationPermission = false;
    public boolean locationServicesEnabled = false;

    public UserLocationState() {
    }

    /**
     * Reads the flags in the same order writeToParcel writes them, one byte each; any nonzero byte
     * means true.
     */
    protected UserLocationState(Parcel in) {
        haveLocationPermission = in.readByte() != 0;
        locationServicesEnabled = in.readByte() != 0;
    }

    public void setLocationServicesEnabled(boolean locationServicesEnabled) {
        this.locationServicesEnabled = locationServicesEnabled;
        // Property id 209 is shared with setHaveLocationPermission, so a change to either flag
        // raises the same notification.
        notifyPropertyChanged(209);
    }

    /**
     * @return True if both the location permission is held and location services are enabled.
     */
    public boolean isLocationLookupable() {
        return locationServicesEnabled && haveLocationPermission;
    }

    public void setHaveLocationPermission(boolean haveLocationPermission) {
        this.haveLocationPermission = haveLocationPermission;
        notifyPropertyChanged(209);
    }

    /***
     * Marks the permission as granted, then tests for location services and executes the callback
     * once the state is known.
     */
    public void onPermissionGranted(BaseActivity activity, LocationServicesCheckCompleteCallback callback) {
        setHaveLocationPermission(true);
        // Only an exact SUCCESS result takes the asynchronous settings path; any other
        // availability result uses the synchronous utility check and runs the callback at once.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) ==  ConnectionResult.SUCCESS) {
            // A default-constructed request is the only one added to the settings check.
            LocationRequest mLocationRequest = new LocationRequest();
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                    .addOnCompleteListener(task -> {
                        try {
                            // getResult throws ApiException when the settings are not satisfied; a
                            // normal return means services are on, and the response itself is not
                            // read.
                            LocationSettingsResponse resp = task.getResult(ApiException.class);
                            setLocationServicesEnabled(true);
                        } catch (ApiException ex) {
                            // With RESOLUTION_REQUIRED, a system resolution screen is launched
                            // under REQ_LOCATIONRESOLUTION so the activity can match its result.
                            // The services flag is left unchanged here, and a failed launch or
                            // cast is swallowed.
                            if (ex.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                try {
                                    ((ResolvableApiException) ex).startResolutionForResult(activity, REQ_LOCATIONRESOLUTION);
                                } catch (IntentSender.SendIntentException|ClassCastException ignored) {
                                }
                            }
                            }
                        // Runs after both the success and the failure path, so the callback fires
                        // even while a resolution screen is pending, and the services flag may
                        // still be false then.
                        callback.onComplete();
                    });
        } else {
            setLocationServicesEnabled(LocationServicesUtil.isLocationServicesEnabled(activity));
            callback.onComplete();
        }
    }

    public interface LocationServicesCheckCompleteCallback {
        void onComplete();
    }

    /**
     * Generated once when the class loads; the activity compares its result request codes against
     * this value.
     */
    public static int REQ_LOCATIONRESOLUTION = RequestCodeGenerator.createRequestCode();

    /**
     * Rebuilds instances through the Parcel constructor, which restores both flags.
     */
    public static final Creator<UserLocationState> CREATOR = new Creator<UserLocationState>() {
        @Override
        public UserLocationState createFromParcel(Parcel in) {
            return new UserLocationState(in);
        }

        @Override
        public UserLocationState[] newArray(int size) {
            return new UserLocationState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: permission byte first, then services
        // byte.
        dest.writeByte((byte) (haveLocationPermission ? 1 : 0));
        dest.writeByte((byte) (locationServicesEnabled ? 1 : 0));
    }


    public static abstract class Utils {

        public static void startLocationUpdates(Context context, LocationCallback callback) {
            // Ensure app has the location permission required to request location updates
            if (isLocationPermissionGranted(context)) {
                // With both intervals at 20000 ms and a 300 m smallest displacement, updates
                // arrive at most every 20 seconds and only after the device has moved at least 300
                // m.
                LocationRequest request = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        //NOTE: THIS NUMBER IS IN METERS
                        .setSmallestDisplacement(300)
                        // Milliseconds over which to look for location updates
                        .setInterval(20000)
                        // Milliseconds between each location update
                        .setFastestInterval(20000);
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
                // Updates are delivered on the calling thread's Looper; Looper.myLooper() returns
                // null on a thread that has none.
                fusedLocationProviderClient.requestLocationUpdates(request,
                        callback, Looper.myLooper());
            }
        }

        /**
         * Checks only fine location; if only coarse location is granted, startLocationUpdates
         * returns without requesting anything.
         */
        private static boolean isLocationPermissionGranted(Context context) {
            // Ensure app has the location permission
            return (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }

        public static void stopLocationUpdates(Context context, LocationCallback callback) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            // Pass the same callback instance that was given to startLocationUpdates so that its
            // registration is the one removed.
            fusedLocationProviderClient.removeLocationUpdates(callback);
        }
    }
}
