/*
 * Shows the completion step of flow calibration: it inflates its layout and gives the activity's
 * view model to the binding, which renders the result.
 */
package com.drareria.iro.ui.flow.calibration.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowcalibrationCompleteBinding;
import com.drareria.iro.ui.flow.calibration.viewmodel.FlowCalibrationViewModel;

public class CompleteFragment  extends BaseViewModelFlowFragment<FragmentFlowcalibrationCompleteBinding> {
    public static CompleteFragment newInstance() {
        return new CompleteFragment();
    }

    public static final String BACKSTACKTAG = "Complete";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public FlowCalibrationViewModel getViewModel() {
        // Asks the activity-scoped provider, so it sees the same state the calibration step
        // produced.
        return ViewModelProviders.of(getActivity()).get(FlowCalibrationViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentFlowcalibrationCompleteBinding binding, FlowCalibrationViewModel vm) {
        binding.setViewModel(vm);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowcalibration_complete;
    }
}
