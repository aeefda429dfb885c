/*
 * Callbacks FlowPairingViewModel uses to re-arm the scanner, mark pairing done, and finish the
 * flow.
 */
package com.drareria.iro.ui.flow.pairing.navigator;

import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;

public interface FlowPairingNavigator extends BaseFragmentNavigator {
    void enableBarcodeScanner();

    void flowComplete();

    void setPairingComplete();
}
