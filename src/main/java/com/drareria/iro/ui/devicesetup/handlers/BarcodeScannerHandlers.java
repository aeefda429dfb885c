/*
 * Adds back and manual-entry click callbacks to the scanner library's BarcodeCallback results.
 */
package com.drareria.iro.ui.devicesetup.handlers;

import android.view.View;

import com.journeyapps.barcodescanner.BarcodeCallback;

public interface BarcodeScannerHandlers extends BarcodeCallback {
    void onBackClicked(final View view);
    void onAddManuallyClicked();
}
