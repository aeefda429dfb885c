package com.drareria.iro.ui.controller.directaccess.handlers;

/**
 * Click handlers for a screen that offers scanning as an entry method.
 */
public interface ScanOrManualHandlers
{
    /**
     * Open the camera scanner and start scanning for barcode/qr code
     */
    void onScanBarcodeClicked();
}
