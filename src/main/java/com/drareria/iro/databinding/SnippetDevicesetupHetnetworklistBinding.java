/*
 * Holds the one variable of the network list layout, a HetSelectNetworkViewModel, and returns it
 * through getViewModel. The concrete binding supplies setViewModel and updates the views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_devicesetup_hetnetworklist: viewModel.
 */
public abstract class SnippetDevicesetupHetnetworklistBinding extends ViewDataBinding {
    /**
     * Written by setViewModel in the subclass and returned as is by getViewModel.
     */
    @Bindable
    protected com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel mViewModel;

    protected SnippetDevicesetupHetnetworklistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel getViewModel() {
        return mViewModel;
    }
}
