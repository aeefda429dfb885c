/*
 * Receives the coordinates and address once a manually entered address has been geocoded.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.google.android.gms.maps.model.LatLng;
import com.drareria.api.core.Address;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface FallbackAddressNavigator
	extends BaseFragmentNavigator {

	void onAddressSelected(LatLng latLng, Address address);
}
