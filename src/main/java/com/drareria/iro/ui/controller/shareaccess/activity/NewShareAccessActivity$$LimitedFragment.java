/*
 * A share access wizard screen that only inflates its layout and binds the shared
 * NewShareAccessViewModel, so the values typed on it live in that view model.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentNewshareaccessLimitedBinding;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel;

/**
 * Takes the email and the expiry of a limited share.
 */
public class NewShareAccessActivity$$LimitedFragment extends BaseViewModelNewShareAccessFragment<FragmentNewshareaccessLimitedBinding> {
    public static NewShareAccessActivity$$LimitedFragment newInstance() {
        // Built with no arguments, so the screen carries no state of its own.
        return new NewShareAccessActivity$$LimitedFragment();
    }

    @Override
    public final String getBackStackTag() {
        // The back stack tag is fixed and differs from the Grant, Transfer and Type tags.
        return "Limited";
    }

    @Override
    protected void bindViewModel(FragmentNewshareaccessLimitedBinding binding, NewShareAccessViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // The view model is set after the base binding so that the layout's expressions can reach
        // it.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_newshareaccess_limited;
    }
}
