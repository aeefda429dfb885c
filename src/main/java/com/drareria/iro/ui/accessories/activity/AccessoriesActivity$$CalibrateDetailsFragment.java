/*
 * Fragment for the calibrate-details screen. It gets the AccessoriesViewModel shared at activity
 * level and puts it into its data binding. Callers create it through newInstance, and BACKSTACKTAG
 * identifies it on the back stack.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesCalibratedetailsBinding;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

public class AccessoriesActivity$$CalibrateDetailsFragment extends BaseViewModelAccessoriesFragment<FragmentAccessoriesCalibratedetailsBinding> {

    /**
     * Constant key for this screen's back stack entry. getBackStackTag is final, so subclasses
     * cannot replace it.
     */
    public final static String BACKSTACKTAG = "CalibrateDetails";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$CalibrateDetailsFragment newInstance() {
        return new AccessoriesActivity$$CalibrateDetailsFragment();
    }

    @Override
    public int getTitle() {
        // This is the same title id that the pressurize-time and zones screens return.
        // AccessoriesActivity also uses it as the title of the interstitial shown while the
        // pressurize time is being saved.
        return 2131689562;
    }

    @Override
    public int getLayout() {
        return 2131427420;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesCalibratedetailsBinding binding, AccessoriesViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public AccessoriesViewModel getViewModel() {
        // The provider is scoped to the host activity, so every fragment of that activity that
        // asks for AccessoriesViewModel gets the same instance.
        return ViewModelProviders.of(getActivity()).get(AccessoriesViewModel.class);
    }
}
