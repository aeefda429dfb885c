/*
 * Callback contract through which a screen reports the chosen map position together with the
 * address built for it.
 */
package com.drareria.iro.ui.homes.create.navigator;

import com.google.android.gms.maps.model.LatLng;
import com.drareria.api.core.Address;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface FallbackAddressNavigator extends BaseFragmentNavigator {

    void onAddressSelected(LatLng latLng, Address address);

}
