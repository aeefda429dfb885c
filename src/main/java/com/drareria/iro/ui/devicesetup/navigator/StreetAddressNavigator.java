/*
 * Hooks the street address search needs from its host: a PlacesClient for suggestions, and a
 * callback with the chosen address and its coordinates.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.drareria.api.core.Address;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface StreetAddressNavigator
	extends BaseFragmentNavigator {

	void onAddressSelected(LatLng latLng, Address address);

	PlacesClient createPlacesClient();
}
