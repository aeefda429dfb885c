/*
 * Contract through which the refine screen hands back the adjusted map position as a GeoPoint.
 */
package com.drareria.iro.ui.homes.create.navigator;

import com.drareria.api.core.GeoPoint;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface RefineGeopointNavigator extends BaseFragmentNavigator {

    void locationRefined(GeoPoint geoPoint);

}
