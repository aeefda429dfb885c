/*
 * Drives a multi-step editor for one saved location: it loads the location by id, lets the user
 * change either its name or its address, and sends an update request. State holds the saved values
 * (name, address) beside the edited ones (newName, newAddress, validateLatLngState) and is shared
 * by every step fragment. Handlers turn button and map events into fragment pushes, geocoding and
 * requests. An address edit moves from form to geocoding, then to a map where the point can be
 * adjusted, then to save; a successful save records updatedLocation, which finish returns to the
 * caller.
 */
package com.drareria.iro.ui.location.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.text.TextUtils;

import com.google.protobuf.StringValue;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.location.GetLocationRequest;
import com.drareria.api.location.GetLocationResponse;
import com.drareria.api.location.Location;
import com.drareria.api.location.UpdateLocationRequest;
import com.drareria.api.location.UpdateLocationResponse;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarActivity;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.location.handlers.UseCurrentLocationHandlers;
import com.drareria.iro.ui.location.handlers.ValidateLatLngHandlers;
import com.drareria.iro.ui.location.state.UserLocationState;
import com.drareria.iro.ui.location.state.ValidateLatLngState;
import com.drareria.iro.ui.location.util.GeoPointCorrector;
import com.drareria.iro.ui.utils.LocationUtil;
import com.drareria.iro.ui.wizard.InterstitialFragment;

import org.parceler.Parcels;

@RequiredPermissions(permissions = { Manifest.permission.ACCESS_FINE_LOCATION})
public class EditLocationActivity extends FragmentWithActionBarActivity<BaseEditLocationFragment<?>, EditLocationActivity.State, EditLocationActivity.Handlers> {
    // Mutable editor state. The saved values change only on load or after a successful save, so
    // comparing saved and edited copies tells whether there is anything to send.
    public static class State extends BaseState {
        public enum Parameter {
            NONE,
            NAME,
            ADDRESS,
        }

        public UserLocationState userLocationState = new UserLocationState();
        public String newName;

        /**
         * Which edit is in progress. It is NONE before any edit starts and after a save, and it
         * decides both what Next requires and what toRequest sends.
         */
        public Parameter parameter = Parameter.NONE;

        public AddressState address;

        public final AddressState newAddress;

        public boolean addressOnly;
        public String correctedAddress;
        public String name;
        public boolean doingLocationLookup;
        public String id;
        public final ValidateLatLngState validateLatLngState;
        public Location updatedLocation;

        public State() {
            this(new AddressState(), new ValidateLatLngState());
        }

        /**
         * The two children are registered here, so a rebuilt State gets them through this
         * constructor rather than by assignment.
         */
        public State(AddressState newAddress, ValidateLatLngState validateLatLngState) {
            address = new AddressState();
            this.newAddress = newAddress;
            this.validateLatLngState = validateLatLngState;
            registerChild(newAddress, 166);
            registerChild(validateLatLngState);
        }

        public void updateFrom(GetLocationResponse response) {
            // Both address copies are filled from the same server data, so right after loading the
            // new and saved addresses flatten alike and no change is detected.
            com.drareria.api.location.Location location = response.getLocationSummary().getLocation();
            id = location.getId();
            setName(location.getName());
            address.updateFrom(location.getAddress(), location.getGeoPoint());
            newAddress.updateFrom(location.getAddress(), location.getGeoPoint());
            notifyChange();
        }


        @Override public boolean isNextEnabled() {
            // Example: with name "Home", NAME is enabled only once newName is non-empty and
            // differs, so "Home" or "" gives false and "Office" gives true. ADDRESS defers to the
            // address form's own validity check.
            switch (this.parameter) {
                case NONE:
                    return true;
                case NAME:
                    return !TextUtils.isEmpty(newName) && !newName.equals(name);
                case ADDRESS:
                    return newAddress.isFullAddressValid();
            }
            return false;
        }

        // Parameters
        public void setName(String name) {
            // Sets the saved and edited names together, so after a load or a save the name step
            // starts with nothing changed.
            this.name = name;
            this.newName = name;
            notifyPropertyChanged(161);
        }

        public String getNewName() {
            return newName;
        }

        public void setNewName(String name) {
            this.newName = name;
            notifyPropertyChanged(164);
            notifyPropertyChanged(166);
        }

        // Updating location
        public UpdateLocationRequest toRequest() {
            // NAME sends only the new name wrapped in a StringValue. ADDRESS sends the server-form
            // address with the point held by validateLatLngState, which the map step may have
            // moved. NONE has nothing to send and throws.
            switch (parameter) {
                case NAME:
                    return UpdateLocationRequest.newBuilder().setLocationId(id).setName(StringValue.newBuilder().setValue(newName).build()).build();
                case ADDRESS:
                    return UpdateLocationRequest.newBuilder().setLocationId(id).setAddress(newAddress.toServerForm()).setGeoPoint(validateLatLngState.getGeoPoint()).build();
            }
            throw new IllegalStateException();
        }
    }

    // Event sink for the step fragments; each method reads the activity's current State rather
    // than keeping its own copy.
    public class Handlers implements ButtonHandlers, UseCurrentLocationHandlers, ValidateLatLngHandlers {
        public void onNameClicked() {
            State state = getState();
            state.parameter = State.Parameter.NAME;
            // Resets newName to the saved name, so an abandoned earlier edit does not carry into
            // this one.
            state.setNewName(state.name);
            pushFragment(EditLocationActivity$$NameFragment.newInstance());
        }

        public void onAddressClicked() {
            editAddress();
        }

        @Override public void lookupLocation() {
            State state = getState();
            // When no address is available at once, the lookup flag, interstitial and busy state
            // are set and polling starts. addressLookupCallback clears them when a result arrives,
            // and onResume restarts polling while the flag is still set.
            if (!UserLocationState.Utils.tryAddressLookup(EditLocationActivity.this, locationApiClient, addressLookupCallback)) {
                // Immediate lookup failed; show the interstitial and poll for a location
                state.doingLocationLookup = true;
                state.setInterstitialState(AddLocationActivity$$InterstitialState.LOOKINGUPLOCATION);
                state.setBusy(true);
                InterstitialFragment fragment = new InterstitialFragment<>();
                pushFragment(fragment);
                locationLookupRunnable = UserLocationState.Utils.LocationLookupRunnable.startPolling(EditLocationActivity.this, handler, locationApiClient, addressLookupCallback);
            }
        }

        @Override public void onButtonClicked(Type type) {
            State state = getState();
            switch (type) {
                case NEXT:
                    // Next acts only on the address step. Geocoding is skipped when the typed
                    // address is the one last geocoded or is unchanged from the saved one. For
                    // example, typing a new street, going back, and pressing Next again with the
                    // same text reuses the earlier result.
                    if (state.parameter == State.Parameter.ADDRESS) {
                        if ((state.correctedAddress != null && state.correctedAddress.equals(state.newAddress.flatten())) || state.newAddress.flatten().equals(state.address.flatten())) {
                            // Already looked up exact geopoint
                            showCurrentGeoPoint();
                        } else {
                            correctGeoPoint();
                        }
                    }
                    break;
                case SAVE: updateLocation(); break;
                default:
                    // Do nothing
                    break;
            }
        }

        @Override public void onMapClick(DrareriaMapView.MapWrapper mapWrapper, double latitude, double longitude) {
            // The movable marker logic lives in ValidateLatLngHandlers.Impl
            new ValidateLatLngHandlers.Impl(getState().validateLatLngState).onMapClick(mapWrapper, latitude, longitude);
        }

        @Override public void onMarkerDrag(DrareriaMapView.MapWrapper mapWrapper, DrareriaMapView.Marker marker, double[] latLng, DrareriaMapView.OnMarkerDragListener.DragState dragState) {
            // A fresh Impl per event wraps the shared validateLatLngState, so the marker position
            // lives only in that state between events.
            new ValidateLatLngHandlers.Impl(getState().validateLatLngState).onMarkerDrag(mapWrapper, marker, latLng, dragState);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Static methods
    public static void start(BaseActivity activity, int requestCode, boolean mocked, String locationId, boolean addressOnly) {
        Intent intent = new Intent(activity, EditLocationActivity.class);
        // The addressonly extra written here is read back by createInitialState; the edited
        // location comes back through getLocationFromResult.
        intent.putExtra("mocked", mocked);
        putLocationId(intent, locationId);
        intent.putExtra("addressonly", addressOnly);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override protected BaseFragment getInitialFragment() {
        // The activity starts on an interstitial, which stays until the location has loaded and a
        // real step is pushed.
        return new InterstitialFragment<>();
    }

    @Override public void onCoreServiceReadyOnUiThread() {
        super.onCoreServiceReadyOnUiThread();
        State state = getState();
        // A non-null id means the location is already loaded, as in state restored from a parcel,
        // so no second request is sent.
        if (state.id == null) {
            String locationId = getLocationId();
            GetLocationRequest request = GetLocationRequest.newBuilder().setLocationId(locationId).build();
            coreService.queueRequest(request, new ServiceCallback<GetLocationResponse>() {
                @Override public void onSuccessOnUiThread(GetLocationResponse response) {
                    super.onSuccessOnUiThread(response);
                    State state = getState();
                    state.updateFrom(response);
                    // In address-only mode the parameters step is skipped and the user lands
                    // straight on the address form.
                    if (state.addressOnly) {
                        editAddress();
                    } else {
                        pushFragment(EditLocationActivity$$ParametersFragment.newInstance(), true);
                    }
                }
            });
        }
    }

    @Override protected Handlers getHandlers() {
        return new Handlers();
    }

    @Override protected State createInitialState() {
        State state = new State();
        // Read when the state is created, because the load callback above branches on it.
        state.addressOnly = getIntent().getBooleanExtra("addressonly", false);
        return state;
    }

    @Override public void finish() {
        State state = getState();
        // A result is set only after a successful save; leaving without one hands back no edited
        // location.
        if (state.updatedLocation != null) {
            Intent intent = new Intent();
            intent.putExtra("arg_edited_location", Parcels.wrap(state.updatedLocation));
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    public static Location getLocationFromResult(Intent intent) {
        // Counterpart of finish: unwraps the Location stored under the same extra key.
        return Parcels.unwrap(intent.getParcelableExtra("arg_edited_location"));
    }


    @Override public void onPermissionGranted(String permission) {
        super.onPermissionGranted(permission);
        ((State) getState()).userLocationState.onPermissionGranted(this, () -> { });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((State) getState()).userLocationState.onActivityResult(requestCode, resultCode, data);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Misc
    private UserLocationState.Utils.LocationLookupRunnable locationLookupRunnable;
    @Override protected void onPause() {
        super.onPause();
        // Stops polling while paused. doingLocationLookup is left set, so onResume starts a new
        // poll.
        handler.removeCallbacks(locationLookupRunnable);
    }

    @Override protected void onResume() {
        super.onResume();
        if (getState().doingLocationLookup) {
            locationLookupRunnable = UserLocationState.Utils.LocationLookupRunnable.startPolling(this, handler, locationApiClient, addressLookupCallback);
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Logic
    private UserLocationState.Utils.AddressLookupCallback addressLookupCallback = new UserLocationState.Utils.AddressLookupCallback() {
        // Both outcomes clear doingLocationLookup first, so onResume will not restart polling,
        // then drop busy and the interstitial. Only a found address is copied into newAddress.
        @Override public void onAddressFound(Address address) {
            State state = getState();
            state.doingLocationLookup = false;
            state.newAddress.updateFrom(address);
            state.setBusy(false);
            clearInterstitialOrError();
        }

        // The interstitial and busy are cleared here, as in onAddressFound.
        @Override public void onAddressNotFound() {
            getState().doingLocationLookup = false;
            getState().setBusy(false);
            clearInterstitialOrError();
        }
    };

    private void exit() {
        // Address-only editing has no parameters step to return to, so the activity finishes and
        // hands back any saved location.
        if (getState().addressOnly) {
            finish();
        } else {
            popUntilOrEverything(EditLocationActivity$$ParametersFragment.BACKSTACKTAG);
        }
    }

    private void updateLocation() {
        State state = getState();
        GeoPoint currentGeoPoint = state.address.getGeoPoint();
        GeoPoint validatedGeoPoint = state.validateLatLngState.getGeoPoint();
        // Nothing is sent only when the name, the flattened address and both coordinates all match
        // the saved values. Coordinates use exact double equality, so moving the marker from 51.5
        // to 51.5001 is enough to trigger a save.
        if (state.newName.equals(state.name) && state.newAddress.flatten().equals(state.address.flatten()) && currentGeoPoint.getLatitude() == validatedGeoPoint.getLatitude() && currentGeoPoint.getLongitude() == validatedGeoPoint.getLongitude()) {
            exit();
        } else {
            state.setBusy(true);
            state.setInterstitialState(EditLocationActivity$$InterstitialState.SAVINGLOCATION);
            pushFragment(new InterstitialFragment());
            coreService.queueRequest(state.toRequest(), new ServiceCallback<UpdateLocationResponse>() {
                @Override public void onSuccessOnUiThread(UpdateLocationResponse response) {
                    super.onSuccessOnUiThread(response);
                    com.drareria.api.location.Location location = response.getLocation();
                    // Overwrites the saved values with the server's reply so both copies agree
                    // again, then resets parameter so the next edit starts clean. Setting
                    // updatedLocation makes finish return this location.
                    switch (state.parameter) {
                        case NAME:
                            state.setName(location.getName());
                            break;
                        case ADDRESS:
                            state.address.updateFrom(location.getAddress(), location.getGeoPoint());
                            state.newAddress.updateFrom(location.getAddress(), location.getGeoPoint());
                            state.notifyChange();
                            break;
                    }
                    state.parameter = State.Parameter.NONE;
                    state.updatedLocation = response.getLocation();
                    exit();
                }

                @Override public void onCompleteOnUiThread() {
                    super.onCompleteOnUiThread();
                    state.setBusy(false);
                }
            });
        }
    }

    private void showValidateGeoPoint() {
        pushFragment(EditLocationActivity$$ValidateGeoPointFragment.newInstance());
    }

    private void correctGeoPoint() {
        State state = getState();
        state.setBusy(true);
        pushFragment(InterstitialFragment.newInstance());
        // On success, the geocoded point and radius seed the map step, and correctedAddress
        // records the text that was geocoded. onButtonClicked compares against it to avoid
        // geocoding the same text again.
        GeoPointCorrector.getLatLngAndBoundsFromGeoCoder(this, state.newAddress)
            .compose(RxUtil.composeThreads())
            .subscribe(latLngAndBounds -> {
                state.setBusy(false);
                state.validateLatLngState.updateFrom(latLngAndBounds.latLng, latLngAndBounds.radius);
                state.correctedAddress = state.newAddress.flatten();
                showValidateGeoPoint();
            }, error -> {
                // On geocoder errors the interstitial and busy are cleared
                state.setBusy(false);
                clearInterstitialOrError();
            });
    }

    private void showCurrentGeoPoint() {
        showValidateGeoPoint();
    }

    private void editAddress() {
        State state = getState();
        state.parameter = State.Parameter.ADDRESS;
        // Starts the address form from the saved address, discarding any earlier unsaved edit.
        state.newAddress.updateFrom(state.address.toServerForm(), state.address.getGeoPoint());

        state.validateLatLngState.updateFrom(LocationUtil.geoToLatLng(state.address.geoPoint), 10000L);
        state.validateLatLngState.reset();
        // Clearing correctedAddress forces a fresh geocode on Next, unless the address is left
        // unchanged.
        state.correctedAddress = null;
        pushFragment(EditLocationActivity$$AddressFragment.newInstance(), state.addressOnly);
    }
}
