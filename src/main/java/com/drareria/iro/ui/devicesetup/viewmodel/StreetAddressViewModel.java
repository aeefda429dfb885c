/*
 * Drives the street address search in device setup. getPredictions asks the places client for
 * address suggestions within one session, and PlaceArrayAdapter shows them. onItemClick geocodes
 * the typed text, then either reports the coordinates and built Address to the navigator or opens
 * the manual fallback screen. The token is made in onCreate(), but the places client exists only
 * between the lifecycle onCreate and onDestroy, so lookups must fall in that window.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.drareria.api.core.Address;
import com.drareria.api.core.Country;
import com.drareria.api.core.Region;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity$$FallbackAddressFragment;
import com.drareria.iro.ui.devicesetup.navigator.StreetAddressNavigator;
import com.drareria.iro.ui.location.util.StateCodeUtil;
import com.drareria.iro.util.GeoCoder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class StreetAddressViewModel
	extends BaseViewModel<StreetAddressNavigator> {

	public boolean isShowDownArrow;
	private String address;
	private RectangularBounds bounds;
	/**
	 * Made once per instance, so all queries from this screen share one autocomplete session.
	 */
	private AutocompleteSessionToken token;
	@SuppressWarnings("FieldCanBeLocal")
	private PlacesClient placesClient;

	@Override
	public void onCreate() {
		super.onCreate();

		token = AutocompleteSessionToken.newInstance();
	}

	@Override
	public void onCreate(@NonNull LifecycleOwner owner) {
		super.onCreate( owner );

		placesClient = getNavigator().createPlacesClient();
	}

	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		super.onDestroy( owner );

		placesClient = null;
	}

	@Override
	public void onDetach() {
		address = "";
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String query) {
		address = query;
		notifyPropertyChanged( 4 );
	}

	private Address buildAddress(GeoCoder.Result result) {
		final android.location.Address addy = result.address;

		// A null country code is replaced because switching on a null String throws
		// NullPointerException.
		if ( addy.getCountryCode() == null ) {
			addy.setCountryCode( "" );
		}

		if ( addy.getCountryName() == null ) {
			addy.setCountryName( "" );
		}

		final String addressLine1;
		final String addressLine2;
		final String city;

		switch ( addy.getCountryCode() ) {
			default:
				addressLine1 = addy.getAddressLine( 0 );
				addressLine2 = "";
				city = addy.getLocality() != null ? addy.getLocality() : "";
				break;
			case "Japan":
				addressLine1 = "";
				addressLine2 =
					addy.getSubLocality() + addy.getSubThoroughfare() + "-" + addy.getFeatureName();
				city = ( addy.getSubAdminArea() == null ? "" : addy.getSubAdminArea() ) + addy.getLocality();
				break;
		}

		Address.Builder addressBuilder = Address.newBuilder();

		addressBuilder.setCountry(
			Country.newBuilder()
				.setCode( addy.getCountryCode() )
				.setName( addy.getCountryName() )
				.build() );

		String code;

		// The region code comes from StateCodeUtil only when an admin area exists; a null code
		// from either branch is sent as "".
		if ( addy.getAdminArea() != null ) {
			code = StateCodeUtil.getStateCode( addy.getAdminArea() );
		}
		else {
			code = addy.getAdminArea();
		}

		addressBuilder.setRegion(
			Region.newBuilder()
				.setCode( code != null ? code : "" )
				.setName( addy.getAdminArea() != null ? addy.getAdminArea() : "" )
				.build() );

		addressBuilder.setPostalCode( addy.getPostalCode() != null ? addy.getPostalCode() : "" );
		addressBuilder.setCity( city );
		addressBuilder.setAddressLine1( addressLine1 );
		addressBuilder.setAddressLine2( addressLine2 );

		return addressBuilder.build();
	}

	public Observable getPredictions(CharSequence userInput) {
		DrareriaLog.logD( this, "places query: " + userInput );

		// On success the subject emits the prediction list and then completes; a failure is logged
		// and passed on as an error, which PlaceArrayAdapter turns into an empty result.
		final PublishSubject predictionsSubject = PublishSubject.create();

		FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
			.setTypeFilter( TypeFilter.ADDRESS )
			.setSessionToken( token )
			.setLocationBias( bounds )
			.setQuery( userInput.toString() )
			.build();

		// Uses placesClient, so this must be called between the lifecycle onCreate and onDestroy.
		placesClient.findAutocompletePredictions( request )
			.addOnSuccessListener(
				response -> predictionsSubject
					.onNext( ( (FindAutocompletePredictionsResponse) response )
						.getAutocompletePredictions() ) )
			.addOnFailureListener( exception -> {
				DrareriaLog.logE( this, exception );
				predictionsSubject.onError( exception );
			} )
			.addOnCompleteListener( finished -> predictionsSubject.onComplete() );

		return predictionsSubject;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		getNavigator().hideKeyboard();

		// Geocodes the stored address text rather than the clicked row, so position and id are not
		// used.
		new GeoCoder().lookupLocationByAddress( okHttpClient, address, new GeoCoder.Callback() {
			@Override
			public void onSuccess(GeoCoder.Result result) {
				// An empty first address line counts as no match and sends the user to manual
				// entry, just as a failed lookup does.
				if ( result.address.getAddressLine( 0 ).isEmpty() ) {
					//Uh oh. No address was found! Add address manually
					getNavigator().pushForwardFragment( DeviceSetupActivity$$FallbackAddressFragment.newInstance() );
				}
				else {
					getNavigator().onAddressSelected( result.latLng, buildAddress( result ) );
				}
			}

			@Override
			public void onFailure() {
				//Lookup failed. Add address manually
				getNavigator().pushForwardFragment( DeviceSetupActivity$$FallbackAddressFragment.newInstance() );
			}
		} );
	}
}
