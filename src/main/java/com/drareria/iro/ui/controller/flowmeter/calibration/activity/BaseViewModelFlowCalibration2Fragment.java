/*
 * Base types for screens that share one FlowCalibration2ViewModel. Fragments bind their layout to
 * that model. The nested activity type hosts those fragments and also keeps a baseline view model
 * and a feature-flag view model, which it fills in loadChildViewModels.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel;

public abstract class BaseViewModelFlowCalibration2Fragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, FlowCalibration2ViewModel> {

	public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFlowCalibration2Fragment<?>, FlowCalibration2ViewModel>{
		protected FeatureFlagViewModel featureFlagViewModel;
		protected SetBaselineViewModel setBaselineViewModel;

		/**
		 * This is package-private, so only activities in this package can call it. Both getters
		 * below return null until a subclass has called it.
		 */
		void loadChildViewModels() {
			setBaselineViewModel = (SetBaselineViewModel) loadChildViewModel(SetBaselineViewModel.class);
			featureFlagViewModel = (FeatureFlagViewModel) loadChildViewModel(FeatureFlagViewModel.class);
		}

		public final SetBaselineViewModel getSetBaselineViewModel() {
			return setBaselineViewModel;
		}

		public final FeatureFlagViewModel getFeatureFlagViewModel() {
			return featureFlagViewModel;
		}
	}
}
