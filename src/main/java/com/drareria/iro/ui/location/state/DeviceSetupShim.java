/*
 * Gathers data-binding observability, button state and handlers, serial-number state, and barcode
 * and scan-or-manual handlers into one type, so a single setup object can serve all of them.
 */
package com.drareria.iro.ui.location.state;

import androidx.databinding.Observable;

import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.state.ButtonState;
import com.drareria.iro.framework.state.StateWithDeviceSerialNumber;
import com.drareria.iro.ui.devicesetup.handlers.BarcodeScannerHandlers;
import com.drareria.iro.ui.devicesetup.handlers.ScanOrManualHandlers;

/**
 * Simple interface that bundles in the device setup-related interfaces.
 */
public interface DeviceSetupShim extends Observable, ButtonState, ButtonHandlers,
        StateWithDeviceSerialNumber, BarcodeScannerHandlers, ScanOrManualHandlers {
    /**
     * Redeclares an inherited method; each implementer decides when the next button is enabled.
     */
    @Override
    boolean isNextEnabled();
}
