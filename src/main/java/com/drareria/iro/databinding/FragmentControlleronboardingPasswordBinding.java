/*
 * Declares the binding type for the network password layout. It holds one NetworkPasswordViewModel
 * variable, which a subclass sets and getViewModel returns as it is.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controlleronboarding_password: viewModel.
 */
public abstract class FragmentControlleronboardingPasswordBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged(BR.viewModel) in the setter reaches observers; null until
     * a view model is set.
     */
    @Bindable
    protected com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel mViewModel;

    protected FragmentControlleronboardingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel viewModel);

    /**
     * Returns null while no view model has been set.
     */
    @Nullable
    public com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
