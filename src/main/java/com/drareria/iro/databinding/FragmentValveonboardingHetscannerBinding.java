/*
 * Holds the handle to the barcode scanner view and an observable HetScanViewModel slot; a concrete
 * subclass implements setViewModel and passes the model to the scanner when it binds.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel;

public abstract class FragmentValveonboardingHetscannerBinding extends ViewDataBinding {

    public final DecoratedBarcodeView barcodeScanner;

    @Bindable
    protected HetScanViewModel mViewModel;

    protected FragmentValveonboardingHetscannerBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, DecoratedBarcodeView barcodeScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeScanner = barcodeScanner;
    }

    public abstract void setViewModel(@Nullable HetScanViewModel viewModel);

    @Nullable
    public HetScanViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null if none has been set.
        return mViewModel;
    }
}
