/*
 * Slope page of the zone editor, bound to the ZoneDetailViewModel owned by the host activity and
 * identified to the host by a fixed tag and title.
 */
package com.drareria.iro.ui.zones.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentZonedetailSlopeBinding;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

 public class ZoneDetailActivity$$SlopeFragment  extends BaseViewModelZoneDetailFragment<FragmentZonedetailSlopeBinding> {

	public static ZoneDetailActivity$$SlopeFragment newInstance() {
		return new ZoneDetailActivity$$SlopeFragment();
	}

	public static final String BACKSTACKTAG = "Slope";

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public ZoneDetailViewModel getViewModel() {
		// Activity scope gives this page the same model instance as the activity and the other
		// zone pages.
		return ViewModelProviders.of(getActivity()).get(ZoneDetailViewModel.class);
	}

	protected void bindViewModel(FragmentZonedetailSlopeBinding binding, ZoneDetailViewModel viewModel) {
			binding.setViewModel(viewModel);
	}

	public int getTitle() {
		return 2131690895;
	}

	public int getLayout() {
		return 2131427613;
	}
}
