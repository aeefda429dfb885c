/*
 * Shows the zone type step of zone setup: it binds shared State and Handlers like the other setup
 * fragments, adds a skip menu and manages a details bottom sheet. afterBindingCreated looks up the
 * sheet's behavior and links it to the permanent toolbar. showZonetypedetails expands that sheet,
 * and hideStackedElement hides it again. Both methods read the bottomSheets array, so they depend
 * on afterBindingCreated having run first.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentSetupzonesZonetypeBinding;
import com.drareria.iro.ui.utils.BottomSheetUtils;

public class SetupZonesActivity$$ZoneTypeFragment extends BaseSetupZonesFragment<FragmentSetupzonesZonetypeBinding> {
	public static final String BACKSTACKTAG = "ZoneType";
	/**
	 * Filled only in afterBindingCreated and holds exactly one behavior, for the zonetypedetails
	 * view at index 0.
	 */
	private BottomSheetBehavior[] bottomSheets;
	public static SetupZonesActivity$$ZoneTypeFragment newInstance() {
		return new SetupZonesActivity$$ZoneTypeFragment();
	}

	@Override
	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}


	@Override
	protected void bindState(FragmentSetupzonesZonetypeBinding binding, final SetupZonesActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentSetupzonesZonetypeBinding binding, SetupZonesActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public SetupZonesActivity.Handlers getHandlers() {
		return getBinding().getHandlers();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.skip, menu);
	}

	/**
	 * Expands the single details sheet at index 0, so it needs afterBindingCreated to have filled
	 * the array first.
	 */
	public final void showZonetypedetails() {
		bottomSheets[0].setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	/**
	 * Hides the first expanded sheet and returns true, or returns false if no sheet is expanded.
	 * With one sheet that means: expanded gives true and a hidden sheet, while any other state
	 * (for example collapsed) leaves it untouched and gives false.
	 */
	@Override
	public boolean hideStackedElement() {
		for (BottomSheetBehavior bottomSheet : bottomSheets) {
			if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				// Returning right after hiding one sheet means a single call closes at most one
				// sheet.
				bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
				return true;
			}
		}

		return false;
	}

	@Override
	public void afterBindingCreated(Bundle savedInstanceState) {
		super.afterBindingCreated(savedInstanceState);
		// The array is rebuilt on every binding creation, so the behavior always belongs to the
		// current view tree rather than an older one.
		bottomSheets = new BottomSheetBehavior[1];
		bottomSheets[0] = BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.zonetypedetails));
		// The toolbar is linked to the same behavior object kept at index 0, so
		// showZonetypedetails and hideStackedElement act on the sheet the toolbar follows.
		BottomSheetUtils.linkToolbarToBottomSheet((Toolbar) getBinding().getRoot().findViewById(R.id.permanentToolbar),
				bottomSheets[0], 0);
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_setupzones_zonetype;
	}

}
