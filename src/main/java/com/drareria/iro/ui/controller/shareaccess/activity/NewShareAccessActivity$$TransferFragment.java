/*
 * The screen the wizard opens on when it is launched for an ownership transfer; it inflates its
 * layout and binds the shared NewShareAccessViewModel.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentNewshareaccessTransferBinding;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel;

/**
 * Takes the email of the new owner.
 */
public class NewShareAccessActivity$$TransferFragment extends BaseViewModelNewShareAccessFragment<FragmentNewshareaccessTransferBinding> {
    public static NewShareAccessActivity$$TransferFragment newInstance() {
        // getInitialFragment calls this factory directly when the transfer extra is true.
        return new NewShareAccessActivity$$TransferFragment();
    }

    @Override
    public final String getBackStackTag() {
        // A fixed tag that identifies this screen's entry on the back stack.
        return "Transfer";
    }

    @Override
    protected void bindViewModel(FragmentNewshareaccessTransferBinding binding, NewShareAccessViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // The binding gets the same view model instance that the base class has just bound.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_newshareaccess_transfer;
    }
}
