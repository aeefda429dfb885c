/*
 * Collects a manually entered address and turns it into a map position. The field values live in
 * an AddressState registered with the base view model, and its full-address check gates the next
 * step through isNextEnabled. On submission an interstitial is pushed while GeoPointCorrector
 * geocodes the address, and the result or the failure is then routed to the navigator.
 */
package com.drareria.iro.ui.homes.create.viewmodel;

import com.drareria.core.rx.RxUtil;
import com.drareria.iro.R;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.homes.create.navigator.FallbackAddressNavigator;
import com.drareria.iro.ui.location.util.GeoPointCorrector;

public class FallbackAddressViewModel extends BaseViewModel<FallbackAddressNavigator> {

    private final AddressState addressState = new AddressState();

    public FallbackAddressViewModel() {
        registerChild(addressState);
    }

    public AddressState getAddress() {
        return addressState;
    }

    @Override
    public boolean isNextEnabled() {
        return addressState.isFullAddressValid();
    }

    public void correctGeoPointForManualAddress() {
        getBusy().setValue(true);

        InterstitialViewModelFragment interstitial = new InterstitialViewModelFragment<>(FallbackAddressViewModel.class);

        setInterstitialState(getNavigator().getString(R.string.addlocation_interstitialstate_checkinglocation));
        getNavigator().pushFragment(interstitial);
        // Only pair.latLng is used from the result; the address passed on is addressState in
        // server form, not anything the geocoder returned.
        registerLoader(GeoPointCorrector.getLatLngAndBoundsFromGeoCoder(okHttpClient, getAddress())
                .compose(RxUtil.composeThreads())
                .subscribe((pair) -> {
                            getBusy().setValue(false);
                            getNavigator().onAddressSelected(pair.latLng, addressState.toServerForm());
                        },
                        (error) -> {
                            // On any geocoding error the busy flag is cleared and the navigator is
                            // told to finish, so no address is reported.
                            getBusy().setValue(false);
                            getNavigator().finish();
                        }));
    }

}
