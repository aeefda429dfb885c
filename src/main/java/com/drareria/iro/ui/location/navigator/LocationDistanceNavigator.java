package com.drareria.iro.ui.location.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

import java.util.List;

/**
 * Host of the locations whose distances from the user are kept current.
 */
public interface LocationDistanceNavigator extends BaseFragmentNavigator {

    /**
     * Raw List, so the element type is not checked at compile time.
     */
    List getLocations();
    void setLocations(List locations);
}
