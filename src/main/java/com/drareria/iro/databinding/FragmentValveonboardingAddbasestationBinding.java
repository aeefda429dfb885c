/*
 * Declares the add-base-station layout's bindable ValveWifiOnboardingViewModel and leaves the
 * setter to the implementation class.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_valveonboarding_addbasestation: viewModel.
 */
public abstract class FragmentValveonboardingAddbasestationBinding extends ViewDataBinding {
    /**
     * Set by the implementation's setViewModel; its click handler reads it to call
     * onAddBaseStationClicked.
     */
    @Bindable
    protected com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel mViewModel;

    /**
     * Passes the observed-field count to ViewDataBinding; the implementation passes 0.
     */
    protected FragmentValveonboardingAddbasestationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel getViewModel() {
        return mViewModel;
    }
}
