/*
 * Supplies the first screen of the flow-calibration flow. The activity's getInitialFragment
 * creates it through newInstance, and it inflates the calibration layout. bindViewModel hands the
 * data binding the same FlowCalibrationViewModel the activity sets up. It is pushed onto the back
 * stack under the tag "Calibration".
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowcalibrationCalibrationBinding;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel;

public class FlowCalibrationActivity$$CalibrationFragment extends
    BaseViewModelFlowFragment<
      FragmentFlowcalibrationCalibrationBinding
    > {

  public static FlowCalibrationActivity$$CalibrationFragment newInstance() {
    return new FlowCalibrationActivity$$CalibrationFragment();
  }

  @Override
  public final String getBackStackTag() {
    return "Calibration";
  }

  @Override
  public FlowCalibrationViewModel getViewModel() {
    // Scoping the provider to the host activity returns the activity's existing view model rather
    // than a new one. As a result, the zones and options passed to setup in the activity's
    // onCreate are visible here.
    return new ViewModelProvider(requireActivity()).get(
      FlowCalibrationViewModel.class
    );
  }

  @Override
  protected void bindViewModel(
    FragmentFlowcalibrationCalibrationBinding binding,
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
    return R.layout.fragment_flowcalibration_calibration;
  }
}
