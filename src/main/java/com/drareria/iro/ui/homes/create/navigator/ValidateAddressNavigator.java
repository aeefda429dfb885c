/*
 * Contract for the address confirmation screen, with one callback per action: add or update with
 * the current address and position, change the address, or refine the position.
 */
package com.drareria.iro.ui.homes.create.navigator;

import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface ValidateAddressNavigator extends BaseFragmentNavigator {

    void onAddAddressClicked(Address address, GeoPoint geoPoint);

    void onAddressUpdateClicked(Address address, GeoPoint geoPoint);

    void onAddressChangedClicked();

    void refineLocation(GeoPoint geoPoint);
}
