/*
 * Contract for the street address search screen: it reports a chosen position with its address,
 * and it supplies the PlacesClient that the view model queries.
 */
package com.drareria.iro.ui.homes.create.navigator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.drareria.api.core.Address;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface StreetAddressNavigator extends BaseFragmentNavigator {

    void onAddressSelected(LatLng latLng, Address address);

    PlacesClient createPlacesClient();
}
