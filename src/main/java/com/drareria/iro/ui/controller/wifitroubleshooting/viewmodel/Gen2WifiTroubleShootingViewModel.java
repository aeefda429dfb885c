/*
 * Gen2 troubleshooting view model that routes provisioning results: a failure clears the busy
 * state and the interstitial and opens the ticket details, while a success opens the completion
 * screen.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel;

import com.drareria.iro.ui.controller.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity$$CompleteFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity$$TicketDetailsFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.navigator.WifiTroubleShootingNavigator;

public class Gen2WifiTroubleShootingViewModel extends BaseWifiTroubleShootingViewModel<WifiTroubleShootingNavigator>
{
    @Override
    protected void onProvisioningFailure()
    {
        // Busy and interstitial states are cleared first, so the ticket details screen is not left
        // under a loading state.
        getBusy().setValue(false);
        resetInterstitial();
        getNavigator().pushForwardFragment(Gen2WifiTroubleShootingActivity$$TicketDetailsFragment.newInstance(), false);
    }

    @Override
    protected void onProvisioningSuccess()
    {
        getNavigator().pushForwardFragment(Gen2WifiTroubleShootingActivity$$CompleteFragment.newInstance());
    }
}
