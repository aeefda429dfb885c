/*
 * One screen of the share access wizard, with no logic of its own: it inflates its layout and
 * hands the activity's NewShareAccessViewModel to the generated binding.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentNewshareaccessGrantBinding;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel;

/**
 * Takes the email of the person who gets complete access.
 */
public class NewShareAccessActivity$$GrantFragment extends BaseViewModelNewShareAccessFragment<FragmentNewshareaccessGrantBinding> {
    public static NewShareAccessActivity$$GrantFragment newInstance() {
        // Takes no arguments; everything the screen shows comes from the bound view model.
        return new NewShareAccessActivity$$GrantFragment();
    }

    @Override
    public final String getBackStackTag() {
        // A fixed tag that names this screen's back stack entry; it is final, so a subclass cannot
        // change it.
        return "Grant";
    }

    @Override
    protected void bindViewModel(FragmentNewshareaccessGrantBinding binding, NewShareAccessViewModel viewModel) {
        // The base binding runs first, and then the layout receives the view model its expressions
        // read.
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_newshareaccess_grant;
    }
}
