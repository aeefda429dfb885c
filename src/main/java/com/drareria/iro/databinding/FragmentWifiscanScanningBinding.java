/*
 * Declares the scanning layout's one variable, a WifiScanViewModel held in mViewModel. The
 * subclass stores it in setViewModel, and getViewModel hands back the last stored value, which may
 * be null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_wifiscan_scanning: viewModel.
 */
public abstract class FragmentWifiscanScanningBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel mViewModel;

    protected FragmentWifiscanScanningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel getViewModel() {
        return mViewModel;
    }
}
