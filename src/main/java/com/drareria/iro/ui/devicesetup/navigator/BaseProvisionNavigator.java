/*
 * Host operations a provisioning step relies on: supplying the provisioning service and its
 * BlinkUp proxy, rechecking permissions, receiving a Wi-Fi network list and prompting to enable
 * Wi-Fi.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.prov.DrareriaProvService;

import java.util.ArrayList;

public interface BaseProvisionNavigator extends BaseFragmentNavigator {
    DrareriaProvService.BlinkUpProxy getBlinkUpProxy();
    DrareriaProvService createProvisioningInstance();
    void recheckPermissions();
    void setNetworks(ArrayList wifiNetworks);
    void showEnableWifiPrompt();
}
