/*
 * Advanced page of the zone editor: it binds its layout to the ZoneDetailViewModel owned by the
 * host activity and reports a fixed back-stack tag and title to the host.
 */
package com.drareria.iro.ui.zones.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentZonedetailAdvancedBinding;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

public class ZoneDetailActivity$$AdvancedFragment  extends BaseViewModelZoneDetailFragment<FragmentZonedetailAdvancedBinding> {

	public static ZoneDetailActivity$$AdvancedFragment newInstance() {
		return new ZoneDetailActivity$$AdvancedFragment();
	}

	public static final String BACKSTACKTAG = "Advanced";

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public ZoneDetailViewModel getViewModel() {
		// Asking the provider for the activity, not the fragment, returns the one instance shared
		// with the activity and every sibling page.
		return ViewModelProviders.of(getActivity()).get(ZoneDetailViewModel.class);
	}

	protected void bindViewModel(FragmentZonedetailAdvancedBinding binding, ZoneDetailViewModel viewModel) {
			binding.setViewModel(viewModel);
	}

	public int getTitle() {
		return 2131690807;
	}

	public int getLayout() {
		return 2131427607;
	}
}
