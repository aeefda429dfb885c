/*
 * Name step of the location editor, pushed by onNameClicked after newName has been reset to the
 * saved name. Like the other steps, it passes the shared State and Handlers to its data binding
 * after the superclass's binding.
 */
package com.drareria.iro.ui.location.activity;

import com.drareria.iro.databinding.FragmentEditlocationNameBinding;

public class EditLocationActivity$$NameFragment extends BaseEditLocationFragment<FragmentEditlocationNameBinding> {
	public static final String BACKSTACKTAG = "Name";

	public static EditLocationActivity$$NameFragment newInstance() {
		return new EditLocationActivity$$NameFragment();
	}

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override protected void bindState(FragmentEditlocationNameBinding binding, EditLocationActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override protected void bindHandlers(FragmentEditlocationNameBinding binding, EditLocationActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override public EditLocationActivity.Handlers getHandlers() {
		return binding.getHandlers();
	}

	@Override public int getLayout() {
		return 2131427496;
	}

	/**
	 * This step alone among the address, name and parameters steps overrides getTitle, with a
	 * fixed resource id.
	 */
	@Override public int getTitle() {
		return 2131690067;
	}
}
