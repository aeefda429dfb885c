/*
 * Declares the typed base for the transfer-complete layout binding, holding one
 * CopySettingsViewModel variable that the subclass reads when its single button is clicked.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controlleronboarding_transfercomplete: viewModel.
 */
public abstract class FragmentControlleronboardingTransfercompleteBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel mViewModel;

    protected FragmentControlleronboardingTransfercompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel viewModel);

    /**
     * Returns the last value stored by setViewModel, or null before the first call.
     */
    @Nullable
    public com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel getViewModel() {
        return mViewModel;
    }
}
