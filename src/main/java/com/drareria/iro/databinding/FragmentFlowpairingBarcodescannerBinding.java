/*
 * Base binding for the barcode scanner layout. It keeps the scanner view passed to its constructor
 * and the FlowPairingViewModel, whose setter a subclass supplies so it can flag the change and
 * schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flowpairing_barcodescanner: viewModel.
 */
public abstract class FragmentFlowpairingBarcodescannerBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel mViewModel;

    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner;

    protected FragmentFlowpairingBarcodescannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeScanner = barcodeScanner;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }
}
