/*
 * Main zone-edit page, bound to the activity-scoped ZoneDetailViewModel; unlike most sibling pages
 * it defines no title of its own.
 */
package com.drareria.iro.ui.zones.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentZonedetailEditzoneBinding;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

 public class ZoneDetailActivity$$EditZoneFragment  extends BaseViewModelZoneDetailFragment<FragmentZonedetailEditzoneBinding> {

	public static ZoneDetailActivity$$EditZoneFragment newInstance() {
		return new ZoneDetailActivity$$EditZoneFragment();
	}

	/**
	 * ZoneDetailActivity skips revertState when back is pressed on this page, and its help label
	 * is also the default for unlisted pages.
	 */
	public static final String BACKSTACKTAG = "EditZone";

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public ZoneDetailViewModel getViewModel() {
		return ViewModelProviders.of(getActivity()).get(ZoneDetailViewModel.class);
	}

	protected void bindViewModel(FragmentZonedetailEditzoneBinding binding, ZoneDetailViewModel viewModel) {
			binding.setViewModel(viewModel);
	}

	public int getLayout() {
		return 2131427608;
	}
}
