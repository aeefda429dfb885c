/*
 * Base types for screens that share one FlowCalibrationViewModel. Fragments bind their layout to
 * that model. The nested activity type hosts those fragments and keeps a baseline view model and a
 * feature-flag view model, which loadChildViewModels assigns.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel;

public abstract class BaseViewModelFlowFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, FlowCalibrationViewModel> {

	public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFlowFragment<?>, FlowCalibrationViewModel>{
		protected FeatureFlagViewModel featureFlagViewModel;
		protected SetBaselineViewModel setBaselineViewModel;

		/**
		 * Subclasses must call this before either getter. Until then the fields hold null and the
		 * getters return null.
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
