/*
 * Gen2 variant of the shared view model: with light TWO selected, contact support goes to
 * onCantConnect instead; any other light, or none, keeps the default route.
 */
package com.drareria.iro.ui.wifitroubleshooting.viewmodel;

import com.drareria.iro.ui.wifitroubleshooting.navigator.WifiTroubleShootingNavigator;

public class Gen2WifiTroubleShootingViewModel extends BaseWifiTroubleShootingViewModel<WifiTroubleShootingNavigator> {

    @Override
    public void onContactSupport() {
        if (light== WifiTroubleShootingViewModel$$Light.TWO) {
            getNavigator().onCantConnect();
        } else {
            super.onContactSupport();
        }
    }
}
