/*
 * Navigation actions the flow-pairing view model calls beyond base fragment navigation: scanning,
 * firmware update and completion.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface FlowPairingNavigator extends BaseFragmentNavigator {
    void enableBarcodeScanner();
    void startFirmwareUpdate();
    void setPairingComplete();
    void flowComplete();
}
