/*
 * Abstract binding for a barcode-scanning screen. It exposes the DecoratedBarcodeView as a public
 * field and leaves applying the DeviceSetupShim view model to its concrete subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.drareria.iro.ui.location.state.DeviceSetupShim;

public abstract class FragmentDevicesetupBarcodescannerBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  /**
   * Holds the last value given to setViewModel, which may be null.
   */
  protected DeviceSetupShim mViewModel;

  protected FragmentDevicesetupBarcodescannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
  }

  public abstract void setViewModel(@Nullable DeviceSetupShim viewModel);
}
