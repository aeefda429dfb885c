/*
 * Lists the actions that troubleshooting view models hand off to the screen layer. Each view model
 * button handler forwards to one of these methods, and implementations carry out the navigation,
 * the scan, the ticket and the support contact.
 */
package com.drareria.iro.ui.wifitroubleshooting.navigator;

import com.drareria.iro.framework.viewmodel.BaseNavigator;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel$$Light;

public interface WifiTroubleShootingNavigator extends BaseNavigator {
    void onLightSelected(WifiTroubleShootingViewModel$$Light light);
    void onDoWifiUpdate();
    void doNetworkScan();
    void sendTicket();
    void done();
    void contactSupport();
    void startTroubleShooting();
    void onCantConnect();
    void next();


}
