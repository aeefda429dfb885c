/*
 * Declares the binding type for the onboarding-complete layout. It holds one
 * ControllerOnboardingCompleteViewModel variable, which a subclass sets and getViewModel returns
 * directly.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controlleronboarding_complete: viewModel.
 */
public abstract class FragmentControlleronboardingCompleteBinding extends ViewDataBinding {
    /**
     * Bindable, so the setter's notifyPropertyChanged(BR.viewModel) reaches observers of this
     * binding; it stays null until setViewModel runs.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingCompleteViewModel mViewModel;

    protected FragmentControlleronboardingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingCompleteViewModel viewModel);

    /**
     * Returns null while no view model has been set.
     */
    @Nullable
    public com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingCompleteViewModel getViewModel() {
        return mViewModel;
    }
}
