/*
 * Wizard page for giving durations, second in the page chain after the zones page; like the other
 * pages it only wires the shared State and Handlers into its binding.
 */
package com.drareria.iro.ui.remote.activity;

import com.drareria.iro.databinding.FragmentRemoteDurationsBinding;

public class QuickRunWizard$$DurationsFragment extends BaseQuickRunWizardFragment<FragmentRemoteDurationsBinding> {
	public static final String BACKSTACKTAG = "Durations";

	public static QuickRunWizard$$DurationsFragment newInstance() {
		return new QuickRunWizard$$DurationsFragment();
	}

	@Override
	public int getLayout() {
		return 2131427565;
	}

	@Override
	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	protected void bindState(FragmentRemoteDurationsBinding binding, QuickRunWizard.State state) {
		super.bindState(binding, state);
		// While the state is on this stage, Next stays disabled until
		// StateWithZoneDurations.Utils.allZonesHaveDuration accepts the zones held in this state.
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentRemoteDurationsBinding binding, QuickRunWizard.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public QuickRunWizard.Handlers getHandlers() {
		return binding.getHandlers();
	}
}
