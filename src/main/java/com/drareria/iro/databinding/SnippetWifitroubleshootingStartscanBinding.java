/*
 * Abstract binding for a Wi-Fi troubleshooting layout holding one WifiTroubleShootingViewModel
 * variable. The last value stored in mViewModel, possibly null, is what getViewModel returns, and
 * a subclass implements setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_wifitroubleshooting_startscan: viewModel.
 */
public abstract class SnippetWifitroubleshootingStartscanBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel mViewModel;

    /**
     * Forwards its three arguments unchanged to ViewDataBinding, as there are no view fields to
     * store.
     */
    protected SnippetWifitroubleshootingStartscanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel getViewModel() {
        return mViewModel;
    }
}
