/*
 * Spray-head page with one details bottom sheet. afterBindingCreated looks the sheet up in the
 * inflated layout and links the toolbar to it; showDetails then expands it and hideStackedElement
 * hides it when expanded. The sheet array is null until afterBindingCreated runs, so both of those
 * must come after it.
 */
package com.drareria.iro.ui.zones.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentZonedetailSprayheadBinding;
import com.drareria.iro.ui.utils.BottomSheetUtils;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

public class ZoneDetailActivity$$SprayHeadFragment  extends BaseViewModelZoneDetailFragment<FragmentZonedetailSprayheadBinding> {

	public static ZoneDetailActivity$$SprayHeadFragment newInstance() {
		return new ZoneDetailActivity$$SprayHeadFragment();
	}

	public static final String BACKSTACKTAG = "SprayHead";

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public ZoneDetailViewModel getViewModel() {
		return ViewModelProviders.of(getActivity()).get(ZoneDetailViewModel.class);
	}

	protected void bindViewModel(FragmentZonedetailSprayheadBinding binding, ZoneDetailViewModel viewModel) {
			binding.setViewModel(viewModel);
	}
	/**
	 * Holds one sheet, set per binding; the loop in hideStackedElement works for any count.
	 */
	private BottomSheetBehavior[] bottomSheets;

	public final void showDetails() {
		bottomSheets[0].setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	@Override
	public boolean hideStackedElement() {
		for (BottomSheetBehavior bottomSheet : bottomSheets) {
			// Only an expanded sheet is hidden; true means one was hidden, false means none was
			// expanded and the caller keeps the event.
			if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
				return true;
			}
		}
		return false;
	}

	@Override
	public void afterBindingCreated(Bundle state) {
		super.afterBindingCreated(state);
		bottomSheets = new BottomSheetBehavior[1];
		// The view with id bottom_sheet must carry a BottomSheetBehavior, or from() throws; the
		// activity's bottomSheetOpened and bottomSheetClosed react to this same id.
		bottomSheets[0] = BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.bottom_sheet));
		BottomSheetUtils.linkToolbarToBottomSheet((Toolbar) getBinding().getRoot().findViewById(R.id.toolbar), bottomSheets[0], 0);
	}

	public int getTitle() {
		return 2131690898;
	}

	public int getLayout() {
		return 2131427615;
	}
}
