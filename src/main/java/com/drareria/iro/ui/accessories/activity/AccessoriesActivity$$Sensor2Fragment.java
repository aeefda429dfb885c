/*
 * Fragment for the second sensor screen. It mirrors the first one, binding the
 * AccessoriesViewModel held at activity level into the shared sensor layout.
 * AccessoriesActivity.onBackPressed also checks for this type.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesSensorBinding;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

public class AccessoriesActivity$$Sensor2Fragment extends BaseViewModelAccessoriesFragment<FragmentAccessoriesSensorBinding> {

    public final static String BACKSTACKTAG = "Sensor2";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$Sensor2Fragment newInstance() {
        return new AccessoriesActivity$$Sensor2Fragment();
    }

    @Override
    public int getTitle() {
        // This title id is one above the first sensor screen's title id. It is the only visible
        // difference between the two screens.
        return 2131689580;
    }

    @Override
    public int getLayout() {
        return 2131427425;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesSensorBinding binding, AccessoriesViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public AccessoriesViewModel getViewModel() {
        // Because of the activity-scoped lookup, this screen shows the same view model state as
        // the first sensor screen.
        return ViewModelProviders.of(getActivity()).get(AccessoriesViewModel.class);
    }
}
