/*
 * Completion screen of the second calibration flow. It inflates the completion layout and binds
 * the same activity-scoped FlowCalibration2ViewModel as the calibration step. It joins the back
 * stack under the tag Complete.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowcalibrationCompleteBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel;

/**
 * Unlike the calibration step, which has a translucent status bar, this screen asks for a light
 * one.
 */
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowCalibration2Activity$$CompleteFragment extends BaseViewModelFlowCalibration2Fragment<FragmentFlowcalibrationCompleteBinding> {
	public static FlowCalibration2Activity$$CompleteFragment newInstance() {
		return new FlowCalibration2Activity$$CompleteFragment();
	}
	@Override
	public int getLayout() {
		return R.layout.fragment_flowcalibration_complete;
	}
	@Override
	public final String getBackStackTag() { return "Complete"; }
	@Override
	public final boolean addToBackStack() { return true; }
	/**
	 * The provider is keyed to the activity, so this returns the model instance the calibration
	 * step already used.
	 */
	@Override
	public FlowCalibration2ViewModel getViewModel() { return new ViewModelProvider(requireActivity()).get(FlowCalibration2ViewModel.class); }
       @Override protected void bindViewModel(FragmentFlowcalibrationCompleteBinding binding, FlowCalibration2ViewModel vm){
           super.bindViewModel(binding, vm);
           binding.setViewModel(vm);
       }

	@Override public void onCreate(Bundle savedInstanceState) {
		// No analytics event is logged here, unlike the calibration step.
		super.onCreate(savedInstanceState);
	}
}
