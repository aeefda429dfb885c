/*
 * Wizard page for picking zones, the first page in the chain and the one the activity pushes once
 * zone data is ready; it binds the shared State and Handlers.
 */
package com.drareria.iro.ui.remote.activity;

import com.drareria.iro.databinding.FragmentRemoteZonesBinding;

public class QuickRunWizard$$ZonesFragment extends BaseQuickRunWizardFragment<FragmentRemoteZonesBinding> {
	public static final String BACKSTACKTAG = "Zones";

	public static QuickRunWizard$$ZonesFragment newInstance() {
		return new QuickRunWizard$$ZonesFragment();
	}

	@Override
	public int getLayout() {
		return 2131427569;
	}

	@Override
	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	protected void bindState(FragmentRemoteZonesBinding binding, QuickRunWizard.State state) {
		super.bindState(binding, state);
		// Zone toggles on this page go through Handlers.onToggleZone, which edits the zones list
		// held in this same state object.
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentRemoteZonesBinding binding, QuickRunWizard.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public QuickRunWizard.Handlers getHandlers() {
		return binding.getHandlers();
	}
}
