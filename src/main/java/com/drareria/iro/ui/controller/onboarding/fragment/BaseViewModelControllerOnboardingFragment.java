/*
 * Ties the framework's view-model fragment to the shared ControllerOnboardingViewModel, so each
 * onboarding screen subclass only chooses its binding type.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel;

public abstract class BaseViewModelControllerOnboardingFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, ControllerOnboardingViewModel> {

    /**
     * Activity base whose hosted fragments are onboarding fragments of any binding type, all
     * sharing the same view model type.
     */
    public static abstract class FragmentViewModelActivity
            extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelControllerOnboardingFragment<?>, ControllerOnboardingViewModel> { }
}
