/*
 * Supplies the completion screen of the flow-calibration flow and is built the same way as the
 * calibration screen. newInstance creates it, it inflates the completion layout, and bindViewModel
 * gives the binding the activity-scoped FlowCalibrationViewModel. It goes onto the back stack
 * under the tag "Complete".
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowcalibrationCompleteBinding;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel;

public class FlowCalibrationActivity$$CompleteFragment extends
    BaseViewModelFlowFragment<
      FragmentFlowcalibrationCompleteBinding
    > {

  public static FlowCalibrationActivity$$CompleteFragment newInstance() {
    return new FlowCalibrationActivity$$CompleteFragment();
  }

  @Override
  public final String getBackStackTag() {
    return "Complete";
  }

  @Override
  public FlowCalibrationViewModel getViewModel() {
    // This uses the same activity-scoped lookup as the calibration screen, so both screens and the
    // activity share one view model instance.
    return new ViewModelProvider(requireActivity()).get(
      FlowCalibrationViewModel.class
    );
  }

  @Override
  protected void bindViewModel(
    FragmentFlowcalibrationCompleteBinding binding,
    FlowCalibrationViewModel viewModel
  ) {
    super.bindViewModel(binding, viewModel);
    binding.setViewModel(viewModel);
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
  }

  @Override
  public final boolean addToBackStack() {
    return true;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_flowcalibration_complete;
  }
}
