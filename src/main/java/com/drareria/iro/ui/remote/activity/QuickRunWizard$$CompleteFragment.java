/*
 * Wizard page pushed once the quick run has been saved; it hands the activity's shared State and
 * Handlers to its generated binding class and reads the handlers back from it.
 */
package com.drareria.iro.ui.remote.activity;

import com.drareria.iro.databinding.FragmentRemoteCompleteBinding;

public class QuickRunWizard$$CompleteFragment extends BaseQuickRunWizardFragment<FragmentRemoteCompleteBinding> {
	public static final String BACKSTACKTAG = "Complete";

	public static QuickRunWizard$$CompleteFragment newInstance() {
		return new QuickRunWizard$$CompleteFragment();
	}

	@Override
	public int getLayout() {
		return 2131427564;
	}

	@Override
	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	protected void bindState(FragmentRemoteCompleteBinding binding, QuickRunWizard.State state) {
		super.bindState(binding, state);
		// The base class binds first, then the binding receives the same state object that the
		// other wizard pages use.
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentRemoteCompleteBinding binding, QuickRunWizard.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public QuickRunWizard.Handlers getHandlers() {
		return binding.getHandlers();
	}
}
