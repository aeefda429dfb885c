/*
 * Shows the zone test step of zone setup by binding the activity's shared State and Handlers into
 * its data-binding layout and adding a skip menu. The base fragment calls bindState and
 * bindHandlers, and each one forwards to the superclass first. getBackStackTag gives the constant
 * key for this step.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentSetupzonesZonetestBinding;

public class SetupZonesActivity$$ZoneTestFragment extends BaseSetupZonesFragment<FragmentSetupzonesZonetestBinding> {
	/**
	 * Fixed key returned by getBackStackTag; it is the same for every instance of this step.
	 */
	public static final String BACKSTACKTAG = "ZoneTest";
	public static SetupZonesActivity$$ZoneTestFragment newInstance() {
		return new SetupZonesActivity$$ZoneTestFragment();
	}

	@Override
	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}


	@Override
	protected void bindState(FragmentSetupzonesZonetestBinding binding, final SetupZonesActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentSetupzonesZonetestBinding binding, SetupZonesActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public SetupZonesActivity.Handlers getHandlers() {
		// Returns whatever bindHandlers last stored on the binding, so it reflects the handlers
		// from the most recent bind.
		return getBinding().getHandlers();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the framework never invokes onCreateOptionsMenu for this fragment, and
		// the skip menu would not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The skip items are inflated after super, so they are added to the menu the superclass
		// built rather than replacing it.
		inflater.inflate(R.menu.skip, menu);
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_setupzones_zonetest;
	}

}
