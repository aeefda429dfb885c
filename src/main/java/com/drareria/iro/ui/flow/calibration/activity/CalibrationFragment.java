/*
 * Shows the calibration step by inflating its layout and handing the shared view model to the
 * generated binding, which drives the display. It is the first fragment the calibration activity
 * shows.
 */
package com.drareria.iro.ui.flow.calibration.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowcalibrationCalibrationBinding;
import com.drareria.iro.ui.flow.calibration.viewmodel.FlowCalibrationViewModel;

public class CalibrationFragment extends BaseViewModelFlowFragment<FragmentFlowcalibrationCalibrationBinding> {
    public static CalibrationFragment newInstance() {
        return new CalibrationFragment();
    }

    public static final String BACKSTACKTAG = "Calibration";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public FlowCalibrationViewModel getViewModel() {
        // Scoped to the hosting activity, so this fragment, its siblings and the activity all get
        // the same view model instance.
        return ViewModelProviders.of(getActivity()).get(FlowCalibrationViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentFlowcalibrationCalibrationBinding binding, FlowCalibrationViewModel vm) {
        binding.setViewModel(vm);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowcalibration_calibration;
    }
}
