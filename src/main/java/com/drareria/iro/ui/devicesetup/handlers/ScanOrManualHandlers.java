/*
 * Declares one callback, invoked when the scan-barcode option is clicked.
 */
package com.drareria.iro.ui.devicesetup.handlers;

public interface ScanOrManualHandlers {
    void onScanBarcodeClicked();
}
