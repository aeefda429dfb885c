/*
 * Dialog that binds its layout to a SetBaselineViewModel.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowcalibrationSetbaselineBinding;
import com.drareria.iro.framework.fragments.BaseDialogFragment;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel;

public class SetBaselineDialogFragment extends BaseDialogFragment<FragmentFlowcalibrationSetbaselineBinding> {
  @Override
  protected int getLayout() { return R.layout.fragment_flowcalibration_setbaseline; }

  @Override
  protected void bind() {
    super.bind();

    // Scoped to the hosting activity, so the dialog gets the same view model instance as the
    // activity and its other fragments; requireActivity throws if the dialog is not attached.
    SetBaselineViewModel vm = new ViewModelProvider(requireActivity()).get(SetBaselineViewModel.class);
    binding.setViewModel(vm);
  }
}
