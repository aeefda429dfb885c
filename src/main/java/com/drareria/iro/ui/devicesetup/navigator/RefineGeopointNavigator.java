/*
 * Receives the point the user settled on after moving the map camera.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface RefineGeopointNavigator
	extends BaseFragmentNavigator {

	void locationRefined(GeoPoint geoPoint);
}
