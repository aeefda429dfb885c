/*
 * Calibration step of the second calibration flow. It inflates the calibration layout and binds
 * the activity-scoped FlowCalibration2ViewModel into it. It joins the back stack under the tag
 * Calibration and logs a screen-view analytics event each time it is created.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowcalibration2CalibrationBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel;

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowCalibration2Activity$$CalibrationFragment extends BaseViewModelFlowCalibration2Fragment<FragmentFlowcalibration2CalibrationBinding> {
	public static FlowCalibration2Activity$$CalibrationFragment newInstance() {
		return new FlowCalibration2Activity$$CalibrationFragment();
	}
	@Override
	public int getLayout() {
		return R.layout.fragment_flowcalibration2_calibration;
	}
	@Override
	public final String getBackStackTag() { return "Calibration"; }
	@Override
	public final boolean addToBackStack() { return true; }
	@Override
	public FlowCalibration2ViewModel getViewModel() { return new ViewModelProvider(requireActivity()).get(FlowCalibration2ViewModel.class); }
       @Override protected void bindViewModel(FragmentFlowcalibration2CalibrationBinding binding, FlowCalibration2ViewModel vm){
           super.bindViewModel(binding, vm);
           // This sets the layout's viewModel variable after the base binding has run, so the
           // layout's binding expressions read from this model.
           binding.setViewModel(vm);
       }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This runs in every onCreate, including recreation, so one screen-view event is logged
		// per fragment creation.
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "flowcalibration2_calibration");
		FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
	}
}
