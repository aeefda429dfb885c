/*
 * Fragment for the pressurize-time calibration step. Its binding is fed from a
 * PressurizeTimeViewModel held at activity level. AccessoriesActivity keeps its own lazily loaded
 * PressurizeTimeViewModel and pushes values into it through setPressurizeTime.
 */
package com.drareria.iro.ui.accessories.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentAccessoriesCalibratepressurizetimeBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.calibration.viewmodel.PressurizeTimeViewModel;

/**
 * It extends BaseViewModelFragment directly instead of BaseViewModelAccessoriesFragment, because
 * that base fixes the view model type to AccessoriesViewModel.
 */
public class AccessoriesActivity$$CalibratePressurizeTimeFragment extends BaseViewModelFragment<FragmentAccessoriesCalibratepressurizetimeBinding, PressurizeTimeViewModel> {

    public final static String BACKSTACKTAG = "CalibratePressurizeTime";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    public static AccessoriesActivity$$CalibratePressurizeTimeFragment newInstance() {
        return new AccessoriesActivity$$CalibratePressurizeTimeFragment();
    }

    @Override
    public int getTitle() {
        // It shares its title id with the other calibrate screens, so every step of the flow shows
        // the same heading.
        return 2131689562;
    }

    @Override
    public int getLayout() {
        return 2131427421;
    }

    @Override
    protected void bindViewModel(FragmentAccessoriesCalibratepressurizetimeBinding binding, PressurizeTimeViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public PressurizeTimeViewModel getViewModel() {
        // The view model comes from the activity's ViewModelProviders scope. The bound value
        // therefore survives this fragment being recreated, for as long as the activity lives.
        return ViewModelProviders.of(getActivity()).get(PressurizeTimeViewModel.class);
    }
}
