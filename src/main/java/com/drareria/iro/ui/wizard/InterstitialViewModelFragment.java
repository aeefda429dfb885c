/*
 * View-model interstitial screen that ignores back presses, binds a single view model into its
 * layout and registers under the "interstitial" back stack tag, with its own layout resource and
 * the theme shared by the wizard fragments.
 */
package com.drareria.iro.ui.wizard;

import com.drareria.iro.databinding.FragmentWizardInterstitalViewmodelBinding;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

public class InterstitialViewModelFragment<ViewModelType extends BaseViewModel>
        extends BaseNonEscapableViewModelFragment<FragmentWizardInterstitalViewmodelBinding, ViewModelType> {
    @Override
    protected void bindViewModel(FragmentWizardInterstitalViewmodelBinding binding, ViewModelType viewModel) {
        // Unlike FailureViewModelFragment, this does not call super.bindViewModel first.
        binding.setViewModel(viewModel);
    }

    public static InterstitialViewModelFragment newInstance() {
        return new InterstitialViewModelFragment();
    }

    @Override
    public int getLayout() {
        return 2131427606;
    }

    @Override
    public int getTheme() {
        return 2131755408;
    }

    @Override
    public String getBackStackTag() {
        return "interstitial";
    }
}
