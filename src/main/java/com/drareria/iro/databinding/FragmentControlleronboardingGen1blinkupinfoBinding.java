/*
 * Declares the binding type for the Gen1 blink-up info layout. It holds one BlinkupViewModel
 * variable, which a subclass sets and getViewModel returns as it is.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controlleronboarding_gen1blinkupinfo: viewModel.
 */
public abstract class FragmentControlleronboardingGen1blinkupinfoBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged(BR.viewModel) in the subclass setter reaches observers;
     * null until setViewModel runs.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.onboarding.viewmodel.BlinkupViewModel mViewModel;

    protected FragmentControlleronboardingGen1blinkupinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.BlinkupViewModel viewModel);

    /**
     * Returns null while no view model has been set.
     */
    @Nullable
    public com.drareria.iro.ui.controller.onboarding.viewmodel.BlinkupViewModel getViewModel() {
        return mViewModel;
    }
}
