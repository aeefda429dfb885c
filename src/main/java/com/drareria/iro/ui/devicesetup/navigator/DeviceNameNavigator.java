/*
 * Lets a step read the device name from its host and advance to zone setup.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface DeviceNameNavigator extends BaseFragmentNavigator {
    String getDeviceName();
    void gotoZoneSetup();
}
