/*
 * Adds a manual-entry click callback to the barcode scan result callbacks.
 */
package com.drareria.iro.ui.controller.directaccess.handlers;

import com.journeyapps.barcodescanner.BarcodeCallback;

public interface BarcodeScannerHandlers extends BarcodeCallback
{
    void onAddManuallyClicked();
}
