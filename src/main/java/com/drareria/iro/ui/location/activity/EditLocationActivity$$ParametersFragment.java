/*
 * Starting step once the location has loaded, unless address-only mode skips it. It passes the
 * shared State and Handlers to its data binding the same way the other steps do.
 */
package com.drareria.iro.ui.location.activity;

import com.drareria.iro.databinding.FragmentEditlocationParametersBinding;

public class EditLocationActivity$$ParametersFragment extends BaseEditLocationFragment<FragmentEditlocationParametersBinding> {
	/**
	 * The activity's exit passes this tag to popUntilOrEverything to come back here after a save,
	 * or when a save finds nothing changed.
	 */
	public static final String BACKSTACKTAG = "Parameters";

	public static EditLocationActivity$$ParametersFragment newInstance() {
		return new EditLocationActivity$$ParametersFragment();
	}

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override protected void bindState(FragmentEditlocationParametersBinding binding, EditLocationActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override protected void bindHandlers(FragmentEditlocationParametersBinding binding, EditLocationActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override public EditLocationActivity.Handlers getHandlers() {
		return binding.getHandlers();
	}

	@Override public int getLayout() {
		return 2131427497;
	}

}
