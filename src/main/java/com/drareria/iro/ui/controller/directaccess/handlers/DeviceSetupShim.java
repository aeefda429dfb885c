/*
 * Combines binding observability, button state (including isNextEnabled), and the button, barcode
 * and scan-or-manual click handlers into one interface, so one object can serve as all of them.
 */
package com.drareria.iro.ui.controller.directaccess.handlers;

import androidx.databinding.Observable;

import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.state.ButtonState;

public interface DeviceSetupShim extends
        Observable,//databinding
        ButtonState,
        ButtonHandlers, BarcodeScannerHandlers, ScanOrManualHandlers//button and barcode click listeners
{
    @Override
    boolean isNextEnabled();
}
