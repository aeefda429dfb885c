/*
 * Zone-name page bound to the activity-scoped ZoneDetailViewModel, the same instance its sibling
 * pages use.
 */
package com.drareria.iro.ui.zones.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentZonedetailNameBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

/**
 * The ALWAYS flag is read by BaseViewModelFragment's keyboard handling; this is the only zone page
 * here that carries the annotation.
 */
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
 public class ZoneDetailActivity$$NameFragment  extends BaseViewModelZoneDetailFragment<FragmentZonedetailNameBinding> {

	public static ZoneDetailActivity$$NameFragment newInstance() {
		return new ZoneDetailActivity$$NameFragment();
	}

	public static final String BACKSTACKTAG = "Name";

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public ZoneDetailViewModel getViewModel() {
		return ViewModelProviders.of(getActivity()).get(ZoneDetailViewModel.class);
	}

	protected void bindViewModel(FragmentZonedetailNameBinding binding, ZoneDetailViewModel viewModel) {
			binding.setViewModel(viewModel);
	}

	public int getTitle() {
		return 2131690855;
	}

	public int getLayout() {
		return 2131427611;
	}
}
