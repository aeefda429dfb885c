/*
 * Runs the add-location and edit-location wizard. Handlers receive button, row and map events and
 * choose an action from the current State.Stage. Each action updates the shared State, moves the
 * stage and pushes a page, an InterstitialFragment while busy, or a FailureFragment on error.
 * Address lookup from the device polls through a handler runnable that onPause stops and onResume
 * restarts while doingLocationLookup is set. Creating and updating a location go through
 * coreService and RxUtil. When mocked is set, they are replaced by delayed fake results. State
 * survives recreation through its Parcelable wrapper.
 */
package com.drareria.iro.ui.location.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.location.Address;
import android.text.TextUtils;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.protobuf.StringValue;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.location.CreateLocationRequest;
import com.drareria.api.location.UpdateLocationRequest;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim;
import com.drareria.iro.ui.location.handlers.ValidateLatLngHandlers;
import com.drareria.iro.ui.location.state.DeviceSetupShim;
import com.drareria.iro.ui.location.state.UserLocationState;
import com.drareria.iro.ui.location.state.ValidateLatLngState;
import com.drareria.iro.ui.location.util.GeoPointCorrector;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.wizard.BaseWizardHandlers;
import com.drareria.iro.ui.wizard.BaseWizardState;
import com.drareria.iro.ui.wizard.FailureFragment;
import com.drareria.iro.ui.wizard.InterstitialFragment;
import com.drareria.iro.util.RequestCodeGenerator;

import io.reactivex.Observable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

@RequiredPermissions(permissions = Manifest.permission.ACCESS_FINE_LOCATION)
public class AddLocationActivity extends BaseAddLocationFragment.WizardActivity {

	/**
	 * The activity gets its own request code, so onActivityResult can keep results for this code
	 * away from userLocationState.
	 */
	private int WEATHER_STATION_REQUEST = RequestCodeGenerator.createRequestCode();

	@Override
	protected BaseAddLocationFragment<?> getInitialFragment() {
		// This must match getStartingStage, ADDRESSINPUT_MANUAL, so the first page shown and the
		// first stage agree.
		return AddLocationActivity$$ManualAddressFragment.newInstance();
	}

	@Override
	public void onPermissionGranted(String permission) {
		super.onPermissionGranted(permission);
		// Passes the grant on to the location state. The empty callback means nothing more happens
		// here once it finishes.
		getState().userLocationState.onPermissionGranted(this, () -> {});
	}

	private void onAddressLookUpFailure() {
		State state = getState();
		state.setBusy(false);
		state.setErrorLocation(AddLocationActivity$$ErrorLocation.LOOKINGUPLOCATION);
		// busy is cleared before the failure page is pushed. A RETRY from that page is then
		// handled by onFailureResolution according to the current stage.
		pushFragment(new FailureFragment());
	}

	private void onLocationUpdateFailure() {
		State state = getState();
		state.setBusy(false);
		state.setErrorLocation(AddLocationActivity$$ErrorLocation.UPDATINGLOCATION);
		pushFragment(new FailureFragment());
	}

	private UserLocationState.Utils.LocationLookupRunnable locationLookupRunnable;

	/**
	 * When tryAddressLookup returns false, the method falls back to polling: it sets
	 * doingLocationLookup so onResume can restart polling, shows the LOOKINGUPLOCATION screen,
	 * starts location updates and keeps the runnable so onPause can remove it.
	 * addressLookupCallback ends the wait.
	 */
	private void lookUpUserLocation() {
		if (!UserLocationState.Utils.tryAddressLookup(this, locationApiClient, addressLookupCallback)) {
			State state = getState();
			state.doingLocationLookup = true;
			state.setInterstitialState(AddLocationActivity$$InterstitialState.LOOKINGUPLOCATION);
			state.setBusy(true);
			pushFragment(new InterstitialFragment());
			UserLocationState.Utils.startLocationUpdates(this, locationListener);
			locationLookupRunnable = UserLocationState.Utils.LocationLookupRunnable.startPolling(this, handler, locationApiClient, addressLookupCallback);
		}
	}

	private void finishAddLocation() {
		State state = getState();
		state.setBusy(false);

		// In mocked mode there is no created location, so the activity closes without a result.
		if (mocked) {
			finish();
		} else {
			// newLocation must already be set, which submitNewLocation does before the stage
			// reaches COMPLETE. The result carrying the new id is sent only when getOwner() is
			// true. Otherwise the activity stays open.
			if (state.getNewLocation().getOwner()) {
				Intent i = new Intent();
				i.putExtra("location", state.getLocationId());
				setResult(Activity.RESULT_OK, i);
				finish();
			}
		}
	}

	private void onLocationCreated() {
		State state = getState();
		state.gotoStage(State.Stage.COMPLETE, this);
		pushFragment(AddLocationActivity$$CompleteFragment.newInstance());
	}

	private void onLocationCreateFailed() {
		pushFragment(new FailureFragment());
	}

	private void createLocation() {
		State state = getState();
		state.setBusy(true);
		state.setInterstitialState(AddLocationActivity$$InterstitialState.CREATINGLOCATION);
		pushFragment(new InterstitialFragment());

		if (mocked) {
			// Mocked mode waits 3 seconds and then always succeeds. The fake value is always true,
			// so the branch below always runs.
			Observable.just(true).delay(3, TimeUnit.SECONDS).compose(RxUtil.composeThreads()).subscribe(b -> {
				if (b) {
					onLocationCreated();
				}
			});
		} else {
			submitNewLocation();
		}
	}

	private void submitNewLocation() {
		// The response's id and location are stored before onLocationCreated moves to COMPLETE,
		// because finishAddLocation later reads both. On failure, busy stays true; a RETRY at
		// stage LOCATIONNAME clears it.
		RxUtil.wrapRequest(callback -> coreService.queueRequest(getState().toRequest(), callback)).compose(RxUtil.composeThreads()).subscribe(response -> {
			getState().setLocationId(response.getLocation().getId());
			getState().setNewLocation(response.getLocation());
			onLocationCreated();
		}, e -> {
			DrareriaLog.logE(AddLocationActivity.class.getSimpleName(), "Unable to add location", e);
			onLocationCreateFailed();
		});
	}

	protected void submitLocationUpdate() {
		// On success, the server's copy of the edited location is returned to the caller, wrapped
		// for Parceler under "arg_edited_location", and the activity closes.
		RxUtil.wrapRequest(callback -> coreService.queueRequest(getState().toUpdateRequest(), callback)).compose(RxUtil.composeThreads()).subscribe(response -> {
			Intent result = new Intent();
			result.putExtra("arg_edited_location", Parcels.wrap(response.getLocation()));
			setResult(Activity.RESULT_OK, result);
			finish();
		}, e -> {
			DrareriaLog.logE(AddLocationActivity.class.getSimpleName(), "Unable to update location", e);
			onLocationUpdateFailure();
		});
	}

	public void updateLocation() {
		final State state = getState();
		state.setBusy(true);

		state.setInterstitialState(AddLocationActivity$$InterstitialState.UPDATINGLOCATION);
		pushFragment(new InterstitialFragment());

		if (mocked) {
			// Mocked mode picks success or failure at random after 3 seconds, so both result paths
			// can be tried without a server.
			Observable.just(new Random().nextBoolean()).delay(3, TimeUnit.SECONDS).compose(RxUtil.composeThreads()).subscribe(b -> {
				if (b) {
					setResult(Activity.RESULT_OK);
					finish();
				} else {
					onLocationUpdateFailure();
				}
			});
		} else {
			// When the address was taken from the device, it is sent as it is. A typed address is
			// geocoded first, and that point is copied into address.geoPoint so the update request
			// carries the point.
			if (getState().isAuto()) {
				submitLocationUpdate();
			} else {
				GeoPointCorrector.getLatLngAndBoundsFromGeoCoder(this, state.getAddress()).compose(RxUtil.composeThreads())
						.subscribe(pair -> {
							state.validateLatLngState.updateFrom(pair.latLng, pair.radius);
							state.address.geoPoint = state.validateLatLngState.getGeoPoint();
							submitLocationUpdate();
						}, e -> {
							// A geocoding failure is reported as a lookup failure, not an update
							// failure, so errorLocation becomes LOOKINGUPLOCATION.
							onAddressLookUpFailure();
						});
			}
		}
	}

	/**
	 * Clears busy and pops the top page, which removes the failure page that was pushed last.
	 */
	protected void retrySavingLocation() {
		getState().setBusy(false);
		popFragment();
	}

	@Override
	protected Handlers getHandlers() {
		// A new Handlers is built on each call. Handlers keeps no fields of its own, so every
		// instance behaves the same.
		return new Handlers();
	}

	/**
	 * Turns user events into wizard steps. Next and Done branch on State.getStage(). Map events
	 * change State.validateLatLngState through Impl.
	 */
	public class Handlers extends BaseWizardHandlers implements ListViewHolders.RowCallbacks, DrareriaMapView.OnMapClickListener, DeviceSetupHandlersShim, ValidateLatLngHandlers {

		/**
		 * auto is set before the lookup, so addressLookupCallback goes on to the automatic
		 * confirmation page once an address arrives.
		 */
		public void onNearClicked() {
			AddLocationActivity.this.getState().setAuto(true);
			lookUpUserLocation();
		}

		public void onFarClicked() {
			AddLocationActivity.this.getState().setAuto(false);
			gotoManualAddressEntry();
		}


		@Override
		public void onClick(ListViewHolders.SelectableRow item) {

		}

		public void createNewLocation() {

		}

		public void enterShareCode() {

		}

		@Override
		public void lookupLocation() {
			lookUpUserLocation();
		}

		/**
		 * autoLocationConfirmed sets auto first. At stage ADDRESSINPUT_AUTO, the Next step that
		 * follows then opens the location-name page.
		 */
		public void locationConfirmed() {
			autoLocationConfirmed();
			onNextClicked();
		}

		private void onNextClicked() {
			State state = AddLocationActivity.this.getState();
			// Nothing advances while the stage is invalid. Validation errors are switched on
			// instead, and that also switches them on for the address fields.
			if (state.isValidForCurrentStage()) {
				switch (state.getStage()) {
					case ADDRESSINPUT_MANUAL:
						// correctedAddress holds the flattened address that was last confirmed on
						// the map. For example, going back from the map without editing and
						// pressing Next again shows the stored point without geocoding again.
						if (state.correctedAddress != null && state.correctedAddress.equals(state.address.flatten())) {
							DrareriaLog.logD(this, "Address has already been validated and hasn't changed, skipping validation");
							showCurrentGeoPoint();
						} else {
							correctGeoPointForManualAddress();
						}
						break;
					case ADDRESSINPUT_AUTO:
						locationName();
						break;
					case LOCATIONNAME:
						createLocation();
						break;
					case VALIDATEGEOPOINT:
						// The user's chosen point becomes the address point. The flattened address
						// is recorded, so the next Next on the manual page can skip geocoding
						// while the address is unchanged.
						state.address.geoPoint = state.validateLatLngState.getGeoPoint();
						state.correctedAddress = state.address.flatten();
						weatherStationSelect();
						break;
					case COMPLETE:
						finishAddLocation();
						break;
				}
			} else {
				state.setShowValidationErrors(true);
			}
		}

		@Override
		public void onButtonClicked(ButtonHandlers.Type type) {
			switch (type) {
				case NEXT:
					onNextClicked();
					break;
				case DONE:
					onDoneClicked();
					break;
				default:
					super.onButtonClicked(type);
			}
		}

		private void onDoneClicked() {
			State state = AddLocationActivity.this.getState();
			if (state.isValidForCurrentStage()) {
				// Done acts only at stage EDIT. At any other valid stage it does nothing.
				switch (state.getStage()) {
					case EDIT:
						updateLocation();
						break;
				}
			} else {
				state.setShowValidationErrors(true);
			}
		}

		@Override
		public void onFailureResolution(FailureFragment.Action action) {
			switch (action) {
				case RETRY:
					State state = AddLocationActivity.this.getState();
					// What RETRY does depends on the stage that failed. Stages with no case here
					// ignore RETRY.
					switch (state.getStage()) {
						case ADDRESSINPUT_MANUAL:
							clearInterstitialOrError();
							break;
						case MANUALORAUTO:
							retrySavingLocation();
							break;
						case LOCATIONNAME:
							state.setBusy(false);
							gotoManualAddressEntry();
							break;
						case EDIT:
							retrySavingLocation();
							break;
					}
					break;
				default:
					super.onFailureResolution(action);
					break;
			}
		}

		@Override
		public void onMapClick(DrareriaMapView.MapWrapper mapWrapper, double lat, double lng) {
			// Each event wraps the current validateLatLngState in a new Impl, so the change lands
			// in State and survives recreation.
			new Impl(AddLocationActivity.this.getState().validateLatLngState).onMapClick(mapWrapper, lat, lng);
		}

		@Override
		public void onMarkerDrag(DrareriaMapView.MapWrapper mapWrapper, DrareriaMapView.Marker marker, double[] doubles, DrareriaMapView.OnMarkerDragListener.DragState dragState) {
			new Impl(AddLocationActivity.this.getState().validateLatLngState).onMarkerDrag(mapWrapper, marker, doubles, dragState);
		}

	}

	@Parcel
	public static final class State extends BaseWizardState<State.Stage, AddLocationActivity$$ValidationError> implements DeviceSetupShim {

		/**
		 * Stage constants are saved by name in stageStack, so they can be renamed only if old
		 * saved state no longer has to restore. getStages returns them in declaration order.
		 */
		public enum Stage {
			INTRO,
			SHARE_OR_NEWLOCATION,
			USE_SHARE,
			MANUALORAUTO,
			ADDRESSINPUT_MANUAL,
			ADDRESSINPUT_AUTO,
			VALIDATEGEOPOINT,
			LOCATIONNAME,
			EDIT, CONFIRM,
			COMPLETE
		}

		/**
		 * address and validateLatLngState are final and are supplied through the constructor, so
		 * they are built before registerChild links them to this State.
		 */
		public final AddressState address;
		public final ValidateLatLngState validateLatLngState;
		public UserLocationState userLocationState = new UserLocationState();

		boolean processing;

		public String correctedAddress;

		Location location;

		boolean isEdit;

		public String locationName;

		public boolean auto;

		String locationShareCode;

		private String locationId;

		private com.drareria.api.location.Location newLocation;

		AddressState tempAutoAddress;

		/**
		 * Stays true from the start of polling until an address is found. onResume and
		 * onGoogleApiClientConnected restart lookup work only while it is true.
		 */
		public boolean doingLocationLookup;

		@ParcelConstructor
		public State(AddressState address, ValidateLatLngState validateLatLngState) {
			this.address = address;
			this.validateLatLngState = validateLatLngState;
			// address is registered with the same property id, 166, that setLocationName and
			// setLocationShareCode also notify. validateLatLngState is registered without an id.
			registerChild(address, 166);
			registerChild(validateLatLngState);
		}

		public State() {
			// Fresh sub-states are made here. createInitialState then calls address.init with the
			// activity.
			this(new AddressState(), new ValidateLatLngState());
		}

		@Override
		public AddressState getAddress() {
			return address;
		}

		@Override
		public UserLocationState getUserLocationState() {
			return userLocationState;
		}

		@Override
		public ValidateLatLngState getValidateLatLngState() {
			return validateLatLngState;
		}

		public Location getLocation() {
			return location;
		}

		public String getLocationName() {
			return locationName;
		}

		public void setLocationName(String locationName) {
			this.locationName = locationName;
			notifyPropertyChanged(142);
			notifyPropertyChanged(166);
		}

		public boolean isAuto() {
			return auto;
		}

		public void setAuto(boolean auto) {
			this.auto = auto;
		}

		public void setLocationId(String id) {
			locationId = id;
		}

		public String getLocationId() {
			return locationId;
		}

		public boolean isEdit() {
			return isEdit;
		}

		public String getLocationShareCode() {
			return locationShareCode;
		}

		public void setLocationShareCode(String locationShareCode) {
			this.locationShareCode = locationShareCode;
			notifyPropertyChanged(144);
			notifyPropertyChanged(166);
		}

		public void setTempAutoAddress(AddressState tempAutoAddress) {
			this.tempAutoAddress = tempAutoAddress;
			notifyPropertyChanged(260);
		}

		public AddressState getTempAutoAddress() {
			return tempAutoAddress;
		}

		public void setNewLocation(com.drareria.api.location.Location newLocation) {
			this.newLocation = newLocation;
		}

		public com.drareria.api.location.Location getNewLocation() {
			return newLocation;
		}

		@Bindable
		public EnumWithResourcesUtil.EnumWithResources getLocationNameValid() {
			AddLocationActivity$$ValidationError error = AddLocationActivity$$ValidationError.NONE;
			// A null or empty name fails, and so does any name longer than 255 characters. For
			// example, a name of 255 characters passes and one of 256 fails.
			if (TextUtils.isEmpty(locationName) || locationName.length() > 255) {
				error = AddLocationActivity$$ValidationError.LOCATIONNAME_INCOMPLETE;
			}
			return error;
		}

		@Bindable
		@Override
		public boolean isNextEnabled() {
			return isValidForCurrentStage();
		}

		@Bindable
		public boolean isValidForCurrentStage() {
			// With no stage set yet, nothing counts as valid, so Next stays disabled.
			if (getStage() != null) {
				switch (getStage()) {
					case USE_SHARE:
						// The share code must be exactly 7 characters once spaces are trimmed. For
						// example, " ABC1234 " passes, but "ABC123" does not.
						return getLocationShareCode() != null && getLocationShareCode().trim().length() == 7;
					case ADDRESSINPUT_MANUAL:
					case ADDRESSINPUT_AUTO:
						return address.isFullAddressValid();
					case LOCATIONNAME:
						return getLocationNameValid() == AddLocationActivity$$ValidationError.NONE;
					case EDIT:
						// EDIT needs a valid address, a valid name and a real change: an address
						// different from the original, or a different name. getLocation() and its
						// name must be non-null at this stage, or this throws a
						// NullPointerException.
						return address.isFullAddressValid() && getLocationNameValid() == AddLocationActivity$$ValidationError.NONE &&
								(!address.equals(getLocation().getOriginalAddress()) || !getLocation().getName().equals(getLocationName()));
						// Stages with no rule here, such as VALIDATEGEOPOINT and COMPLETE, always
						// count as valid.
						default:
						return true;
				}
			} else {
				return false;
			}
		}

		@Override
		protected Stage[] getStages() {
			return Stage.values();
		}

		@Override
		public void setShowValidationErrors(boolean showValidationErrors) {
			super.setShowValidationErrors(showValidationErrors);
			// The flag is also pushed down to address, so its fields show their own errors when
			// Next is refused.
			address.setShowValidationErrors(showValidationErrors);
		}

		public CreateLocationRequest toRequest() {
			CreateLocationRequest.Builder builder = CreateLocationRequest.newBuilder();
			builder.setName(getLocationName());
			builder.setAddress(address.toServerForm());
			// A geo point is set only when one is present. A typed address that was never
			// confirmed on the map is sent without one.
			if (address.getGeoPoint() != null) {
				builder.setGeoPoint(address.getGeoPoint());
			}
			return builder.build();
		}

		public UpdateLocationRequest toUpdateRequest() {
			// The create request is reused so both requests build name, address and point the same
			// way. The id comes from the Location being edited, so getLocation() must be non-null.
			CreateLocationRequest request = toRequest();
			return UpdateLocationRequest.newBuilder()
					.setLocationId(getLocation().getId())
					.setName(StringValue.newBuilder().setValue(request.getName()).build())
					.setAddress(request.getAddress())
					.setGeoPoint(request.getGeoPoint())
					.build();
		}

		@Override
		protected Stage getStartingStage() {
			return Stage.ADDRESSINPUT_MANUAL;
		}

		@Parcel
		public static class Location extends BaseObservable {
			String name;
			String id;
			AddressState originalAddress;
			GeoPoint geopoint;
			boolean isFavorite;

			public String getName() {
				return name;
			}

			public String getId() {
				return id;
			}

			public AddressState getOriginalAddress() {
				return originalAddress;
			}
		}
	}

	private LocationCallback locationListener = new LocationCallback() {
		@Override
		public void onLocationResult(LocationResult result) {
			// Updates are requested only to keep the device position current while polling runs.
			// The result itself is not used here.
			DrareriaLog.logD(this, "User location changed");
		}
	};

	private UserLocationState.Utils.AddressLookupCallback addressLookupCallback = new UserLocationState.Utils.AddressLookupCallback() {
		@Override
		public void onAddressFound(Address address) {
			State state = getState();
			// Clearing the flag first stops onResume from restarting the polling after the address
			// has arrived.
			state.doingLocationLookup = false;
			UserLocationState.Utils.stopLocationUpdates(AddLocationActivity.this, locationListener);
			// In edit mode the found address goes to tempAutoAddress, so the fields the user is
			// editing stay as they are.
			if (state.isEdit) {
				// Don't replace address found in the fields, store it temporary
				AddressState tempAddress = new AddressState();
				tempAddress.updateFrom(address);
				state.setTempAutoAddress(tempAddress);
				state.setBusy(false);
				clearInterstitialOrError();
			} else {
				state.address.updateFrom(address);
				state.setBusy(false);
				clearInterstitialOrError();
			}
			// Only a lookup that began from onNearClicked or locationConfirmed, where auto is
			// true, moves on to the confirmation page. Other lookups just return to the current
			// page.
			if (state.auto) {
				gotoAutomaticAddressEntry();
			}
		}

		@Override
		public void onAddressNotFound() {
			onAddressLookUpFailure();
		}
	};

	public void gotoAutomaticAddressEntry() {
		getState().setBusy(false);
		goToFragment(State.Stage.ADDRESSINPUT_AUTO, AddLocationActivity$$AutoLocationConfirmationFragment.newInstance());
	}

	public void gotoManualAddressEntry() {
		goToFragment(State.Stage.ADDRESSINPUT_MANUAL, AddLocationActivity$$ManualAddressFragment.newInstance());
	}

	private void goToFragment(State.Stage stage, BaseAddLocationFragment fragment) {
		// The stage is changed before the page is pushed, so the new page binds a State that
		// already has the matching stage.
		getState().gotoStage(stage, this);
		pushFragment(fragment);
	}

	protected void autoLocationConfirmed() {
		getState().setAuto(true);
	}

	private void locationName() {
		goToFragment(State.Stage.LOCATIONNAME, AddLocationActivity$$LocationNameFragment.newInstance());
	}

	private void correctGeoPointForManualAddress() {
		State state = getState();
		state.setBusy(true);
		state.setInterstitialState(AddLocationActivity$$InterstitialState.CHECKINGLOCATION);
		pushFragment(new InterstitialFragment());

		// On success, the geocoded point and radius seed validateLatLngState. The map page then
		// opens at VALIDATEGEOPOINT, centred on that result.
		GeoPointCorrector.getLatLngAndBoundsFromGeoCoder(this, state.getAddress()).compose(RxUtil.composeThreads())
				.subscribe(pair -> {
					state.setBusy(false);
					state.validateLatLngState.updateFrom(pair.latLng, pair.radius);
					goToFragment(State.Stage.VALIDATEGEOPOINT, AddLocationActivity$$ValidateGeoPointFragment.newInstance());
				}, e -> {
					// A geocoding failure clears busy and shows the lookup failure screen.
					onAddressLookUpFailure();
				});
	}

	private void showCurrentGeoPoint() {
		goToFragment(State.Stage.VALIDATEGEOPOINT, AddLocationActivity$$ValidateGeoPointFragment.newInstance());
	}

	private void weatherStationSelect() {
		State state = getState();
		// Shows the SEARCHINGFORSTATION screen with busy set. Nothing in this method changes the
		// stage or clears busy.
		state.setBusy(true);
		state.setInterstitialState(AddLocationActivity$$InterstitialState.SEARCHINGFORSTATION);
		pushFragment(new InterstitialFragment());
	}

	@Override
	protected State createInitialState() {
		State state = super.createInitialState();
		// The address is set up with the activity only after the base class has built the initial
		// State.
		state.address.init(this);
		return state;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Updates and polling stop together. onResume restarts polling only while
		// doingLocationLookup is still true.
		UserLocationState.Utils.stopLocationUpdates(this, locationListener);
		handler.removeCallbacks(locationLookupRunnable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getState().doingLocationLookup) {
			locationLookupRunnable = UserLocationState.Utils.LocationLookupRunnable.startPolling(this, handler, locationApiClient, addressLookupCallback);
		}
	}

	@Override
	public void onGoogleApiClientConnected() {
		super.onGoogleApiClientConnected();
		// Location updates resume only when the lookup is still pending, which is the same
		// condition onResume uses to restart polling.
		if (getState().doingLocationLookup) {
			UserLocationState.Utils.startLocationUpdates(this, locationListener);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AddLocationActivity.State state = getState();

		// Every result except the weather-station request is handed to userLocationState.
		if (requestCode != WEATHER_STATION_REQUEST) {
			state.userLocationState.onActivityResult(requestCode, resultCode, data);
		}
	}
}
