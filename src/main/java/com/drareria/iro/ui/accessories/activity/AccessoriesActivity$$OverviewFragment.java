/*
 * Fragment for the top-level accessories overview. It binds the AccessoriesViewModel shared at
 * activity level, the same one whose loadAccessories AccessoriesActivity calls in onCreate and
 * again after a failed flow meter delete.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesOverviewBinding;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

/**
 * There is no getTitle override here, unlike the sibling accessories screens, so the title
 * inherited from the base fragment applies.
 */
public class AccessoriesActivity$$OverviewFragment extends BaseViewModelAccessoriesFragment<FragmentAccessoriesOverviewBinding> {

    public final static String BACKSTACKTAG = "Overview";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$OverviewFragment newInstance() {
        return new AccessoriesActivity$$OverviewFragment();
    }

    @Override
    public int getLayout() {
        return 2131427424;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesOverviewBinding binding, AccessoriesViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public AccessoriesViewModel getViewModel() {
        // ViewModelProviders keyed on the host activity returns one shared AccessoriesViewModel
        // for all fragments that request it.
        return ViewModelProviders.of(getActivity()).get(AccessoriesViewModel.class);
    }
}
