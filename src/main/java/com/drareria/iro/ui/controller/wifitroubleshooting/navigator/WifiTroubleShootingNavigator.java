/*
 * Navigation and device callbacks that the troubleshooting view models drive: a connection check,
 * the network scan, moving forward, contacting support, ticket results, the light choice and
 * device state changes, all on top of Wi-Fi update navigation.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.navigator;

import com.drareria.iro.ui.controller.updatewifi.navigator.UpdateWifiNavigator;
import com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection;

public interface WifiTroubleShootingNavigator extends UpdateWifiNavigator
{
    boolean isDeviceConnected();

    void doNetworkScan();

    void next();

    void contactSupport();

    void onTicketSent();

    void onLightSelected(LightSelection light);

    void onSendTicketDeviceOnlineDialog();

    void onDeviceStateChanged();

    void onKustomerRequestError();
}
