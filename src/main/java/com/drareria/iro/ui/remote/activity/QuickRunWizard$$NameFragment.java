/*
 * Wizard page for naming the quick run, the last page the fragment chain hands out; it wires the
 * shared State and Handlers into its binding like the other pages.
 */
package com.drareria.iro.ui.remote.activity;

import com.drareria.iro.databinding.FragmentRemoteNameBinding;

/**
 * The chain returns no page after this one, so pressing Next here shows the interstitial and then
 * the complete page instead of pushing a further step.
 */
public class QuickRunWizard$$NameFragment extends BaseQuickRunWizardFragment<FragmentRemoteNameBinding> {
	public static final String BACKSTACKTAG = "Name";

	public static QuickRunWizard$$NameFragment newInstance() {
		return new QuickRunWizard$$NameFragment();
	}

	@Override
	public int getLayout() {
		return 2131427566;
	}

	@Override
	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	protected void bindState(FragmentRemoteNameBinding binding, QuickRunWizard.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentRemoteNameBinding binding, QuickRunWizard.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public QuickRunWizard.Handlers getHandlers() {
		return binding.getHandlers();
	}
}
