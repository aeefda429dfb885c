/*
 * Host operations for the location permission step: showing location-services and write-settings
 * dialogs, rechecking permissions, and reporting that permissions were granted.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface LocationPermissionsNavigator extends BaseFragmentNavigator {
    void showLocationServicesDialog();
    void onLocationPermissionsGranted();
    void recheckPermissions();
    void showWriteSettingsDialog();
}
