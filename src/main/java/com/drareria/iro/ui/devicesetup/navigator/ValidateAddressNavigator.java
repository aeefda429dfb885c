/*
 * Actions from the address validation screen: update or add an address with its point, go back to
 * change it, or refine the point on a map.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface ValidateAddressNavigator
    extends BaseFragmentNavigator {

    void onAddressUpdateClicked(Address modifiedAddress, GeoPoint originalGeoPoint);

    void onAddAddressClicked(Address address, GeoPoint geoPoint);

    void onAddressChangedClicked();

    void refineLocation(GeoPoint geoPoint);

}
