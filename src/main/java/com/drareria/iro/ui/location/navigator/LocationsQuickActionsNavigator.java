/*
 * Lets the quick-actions screen report a removed location's id to its host.
 */
package com.drareria.iro.ui.location.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface LocationsQuickActionsNavigator extends BaseFragmentNavigator {
    void locationRemoved(String locationId);
}
