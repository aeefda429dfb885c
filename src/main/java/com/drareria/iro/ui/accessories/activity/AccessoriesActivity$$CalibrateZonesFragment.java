/*
 * Fragment for choosing calibration zones. It binds an activity-scoped CalibrationZonesViewModel.
 * Once a pressurize time is saved, AccessoriesActivity.pressurizeTimeSaved passes that time to a
 * CalibrationZonesViewModel and calls loadZones on it.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesCalibratezonesBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.accessories.viewmodel.CalibrationZonesViewModel;

/**
 * The view model type parameter is CalibrationZonesViewModel, so this fragment cannot use the
 * accessories-specific base class.
 */
public class AccessoriesActivity$$CalibrateZonesFragment extends BaseViewModelFragment<FragmentAccessoriesCalibratezonesBinding, CalibrationZonesViewModel> {

    public final static String BACKSTACKTAG = "CalibrateZones";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$CalibrateZonesFragment newInstance() {
        return new AccessoriesActivity$$CalibrateZonesFragment();
    }

    @Override
    public int getTitle() {
        return 2131689562;
    }

    @Override
    public int getLayout() {
        // Each calibrate screen has its own layout id. This one is one above the pressurize-time
        // layout.
        return 2131427422;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesCalibratezonesBinding binding, CalibrationZonesViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public CalibrationZonesViewModel getViewModel() {
        // The instance comes from the activity's provider. Any fragment of this activity that
        // requests CalibrationZonesViewModel gets the same object.
        return ViewModelProviders.of(getActivity()).get(CalibrationZonesViewModel.class);
    }
}
