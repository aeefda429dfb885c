/*
 * Exposure page of the zone editor; its binding receives the ZoneDetailViewModel held by the host
 * activity, so a choice made here is seen by the other pages.
 */
package com.drareria.iro.ui.zones.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentZonedetailExposureBinding;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

 public class ZoneDetailActivity$$ExposureFragment  extends BaseViewModelZoneDetailFragment<FragmentZonedetailExposureBinding> {

	public static ZoneDetailActivity$$ExposureFragment newInstance() {
		return new ZoneDetailActivity$$ExposureFragment();
	}

	public static final String BACKSTACKTAG = "Exposure";

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public ZoneDetailViewModel getViewModel() {
		// Scoping to the activity makes this the same model instance the activity and sibling
		// pages get.
		return ViewModelProviders.of(getActivity()).get(ZoneDetailViewModel.class);
	}

	protected void bindViewModel(FragmentZonedetailExposureBinding binding, ZoneDetailViewModel viewModel) {
			binding.setViewModel(viewModel);
	}

	public int getTitle() {
		return 2131690890;
	}

	public int getLayout() {
		return 2131427609;
	}
}
