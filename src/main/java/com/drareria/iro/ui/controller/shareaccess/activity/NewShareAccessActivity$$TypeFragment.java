/*
 * The wizard's first screen unless the transfer extra is set; like the other steps, it only
 * inflates its layout and binds NewShareAccessViewModel.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentNewshareaccessTypeBinding;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel;

/**
 * Lists the access levels to choose from.
 */
public class NewShareAccessActivity$$TypeFragment extends BaseViewModelNewShareAccessFragment<FragmentNewshareaccessTypeBinding> {
    public static NewShareAccessActivity$$TypeFragment newInstance() {
        // getInitialFragment calls this when isLaunchTransferOwnership is false.
        return new NewShareAccessActivity$$TypeFragment();
    }

    @Override
    public final String getBackStackTag() {
        // A fixed back stack tag for this screen.
        return "Type";
    }

    @Override
    protected void bindViewModel(FragmentNewshareaccessTypeBinding binding, NewShareAccessViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // The base class binds first, and then the layout gets the view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_newshareaccess_type;
    }
}
