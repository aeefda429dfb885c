/*
 * Backs the screen for typing an address by hand when a search finds none. Next is enabled only
 * while the AddressState child reports a full valid address. Pressing it geocodes that address
 * behind an interstitial and hands the coordinates and server-form address to the navigator. If
 * the lookup fails, the screen is finished instead.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import com.drareria.core.rx.RxUtil;
import com.drareria.iro.R;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devicesetup.navigator.FallbackAddressNavigator;
import com.drareria.iro.ui.location.util.GeoPointCorrector;

public class FallbackAddressViewModel
	extends BaseViewModel<FallbackAddressNavigator> {

	private final AddressState addressState;

	public FallbackAddressViewModel() {
		addressState = new AddressState();

		registerChild( addressState );
	}

	public AddressState getAddress() {
		return addressState;
	}

	@Override
	public boolean isNextEnabled() {
		return addressState.isFullAddressValid();
	}

	@Override
	public void onButtonClicked(ButtonHandlers.Type type) {
		switch ( type ) {
			case NEXT:
				correctGeoPointForManualAddress();
				break;
		}
	}

	private void correctGeoPointForManualAddress() {
		// Busy stays true until either the success handler or the failure handler clears it.
		getBusy().setValue( Boolean.TRUE );

		final InterstitialViewModelFragment fragment
			= new InterstitialViewModelFragment<>( FallbackAddressViewModel.class );

		setInterstitialState(
			getNavigator().getString( R.string.addlocation_interstitialstate_checkinglocation ) );

		getNavigator().pushFragment( fragment );

		// The lookup runs through composeThreads and is registered as a loader with the base view
		// model; only the latLng of the result is used.
		registerLoader(
			GeoPointCorrector
				.getLatLngAndBoundsFromGeoCoder( okHttpClient, getAddress() )
				.compose( RxUtil.composeThreads() )
				.subscribe(
					geoPointResult -> {
						getBusy().setValue( Boolean.FALSE );

						getNavigator()
							.onAddressSelected( geoPointResult.latLng, addressState.toServerForm() );
					},
					throwable -> {
						getBusy().setValue( Boolean.FALSE );

						getNavigator().finish();
					}
				)
		);
	}
}
