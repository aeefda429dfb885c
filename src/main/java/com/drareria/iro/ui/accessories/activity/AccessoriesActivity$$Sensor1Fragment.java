/*
 * Fragment for the first sensor screen, binding the AccessoriesViewModel held at activity level.
 * AccessoriesActivity.onBackPressed checks for this type when it decides whether to warn about a
 * newly selected flow sensor.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesSensorBinding;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

public class AccessoriesActivity$$Sensor1Fragment extends BaseViewModelAccessoriesFragment<FragmentAccessoriesSensorBinding> {

    public final static String BACKSTACKTAG = "Sensor1";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$Sensor1Fragment newInstance() {
        return new AccessoriesActivity$$Sensor1Fragment();
    }

    @Override
    public int getTitle() {
        return 2131689579;
    }

    @Override
    public int getLayout() {
        // It uses the same layout id as the second sensor screen. Only the title and back stack
        // tag set the two apart.
        return 2131427425;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesSensorBinding binding, AccessoriesViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public AccessoriesViewModel getViewModel() {
        // The view model is scoped to the host activity, so both sensor screens read and write the
        // same AccessoriesViewModel.
        return ViewModelProviders.of(getActivity()).get(AccessoriesViewModel.class);
    }
}
