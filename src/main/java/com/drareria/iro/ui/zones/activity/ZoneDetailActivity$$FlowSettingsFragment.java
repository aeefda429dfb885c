/*
 * Flow-settings page: unlike the other zone pages it extends BaseViewModelFragment directly and
 * binds a FlowSettingsViewModel instead of the zone detail model.
 */
package com.drareria.iro.ui.zones.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentZonedetailFlowsettingsBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel;

 public class ZoneDetailActivity$$FlowSettingsFragment  extends BaseViewModelFragment<FragmentZonedetailFlowsettingsBinding, FlowSettingsViewModel> {

	public static ZoneDetailActivity$$FlowSettingsFragment newInstance() {
		return new ZoneDetailActivity$$FlowSettingsFragment();
	}

	public static final String BACKSTACKTAG = "FlowSettings";

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public FlowSettingsViewModel getViewModel() {
		// Scoped to the activity, so later lookups of this class through the same activity's
		// provider get this instance; ZoneDetailActivity.onResume reloads flow settings whenever
		// this page is current.
		return ViewModelProviders.of(getActivity()).get(FlowSettingsViewModel.class);
	}

	protected void bindViewModel(FragmentZonedetailFlowsettingsBinding binding, FlowSettingsViewModel viewModel) {
			binding.setViewModel(viewModel);
	}

	public int getLayout() {
		return 2131427610;
	}
}
