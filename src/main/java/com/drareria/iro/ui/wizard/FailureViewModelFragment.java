/*
 * View-model version of the failure screen: it binds one view model into its layout, ignores back
 * presses and registers under the "failure" back stack tag. Its Action enum is a separate type
 * from FailureFragment.Action, so values cannot be passed between the two without mapping.
 */
package com.drareria.iro.ui.wizard;

import android.os.Bundle;

import com.drareria.iro.databinding.FragmentWizardFailureViewmodelBinding;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

public class FailureViewModelFragment<ViewModelType extends BaseViewModel>
        extends BaseNonEscapableViewModelFragment<FragmentWizardFailureViewmodelBinding, ViewModelType> {
    public enum Action {
        HELP,
        RETRY,
        ABORT
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same options-menu opt-in as FailureFragment.
        setHasOptionsMenu(true);
    }

    @Override
    protected void bindViewModel(FragmentWizardFailureViewmodelBinding binding, ViewModelType viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    /**
     * Raw type, as with FailureFragment.newInstance.
     */
    public static FailureViewModelFragment newInstance() {
        return new FailureViewModelFragment();
    }

    @Override
    public int getLayout() {
        return 2131427604;
    }

    @Override
    public int getTheme() {
        return 2131755408;
    }

    @Override
    public String getBackStackTag() {
        return "failure";
    }
}
