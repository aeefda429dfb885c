/*
 * Declares the abstract binding for the utility account entry screen. It keeps the
 * UtilityProgramViewModel that the layout reads in a bindable field that may be null, and
 * getViewModel simply returns that field. setViewModel is left abstract, so the implementing class
 * decides how the model is stored, observed and bound to the views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controlleronboarding_utilityaccountentry: viewModel.
 */
public abstract class FragmentControlleronboardingUtilityaccountentryBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel mViewModel;

    protected FragmentControlleronboardingUtilityaccountentryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel getViewModel() {
        return mViewModel;
    }
}
