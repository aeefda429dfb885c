/*
 * Type step of the new-share-access wizard: it binds its layout to the view model owned by the
 * hosting activity and identifies itself on the back stack as "Type".
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentNewshareaccessTypeBinding;
import com.drareria.iro.ui.shareaccess.viewmodel.NewShareAccessViewModel;

public class NewShareAccessActivity$$TypeFragment extends BaseViewModelNewShareAccessFragment<FragmentNewshareaccessTypeBinding> {
    public static final String BACKSTACKTAG = "Type";

    public static NewShareAccessActivity$$TypeFragment newInstance() {
        NewShareAccessActivity$$TypeFragment fragment = new NewShareAccessActivity$$TypeFragment();
        return fragment;
    }

    @Override
    public final String getBackStackTag(){
        return BACKSTACKTAG;
    }

    @Override
    public NewShareAccessViewModel getViewModel() {
        // Scoped to the activity, so this step sees the same view model instance as the activity
        // and the other wizard steps.
        return ViewModelProviders.of(getActivity()).get(NewShareAccessViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentNewshareaccessTypeBinding binding, NewShareAccessViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        // Numeric resource id used as this step's layout; it has to match the binding type that
        // bindViewModel receives.
        return 2131427547;
    }
}
