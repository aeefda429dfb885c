/*
 * Address-form step of the location editor, pushed by the activity's editAddress. It passes the
 * shared EditLocationActivity.State and Handlers to its data binding, calling the superclass's
 * binding first in each case.
 */
package com.drareria.iro.ui.location.activity;

import com.drareria.iro.databinding.FragmentEditlocationAddressBinding;

public class EditLocationActivity$$AddressFragment extends BaseEditLocationFragment<FragmentEditlocationAddressBinding> {
	public static final String BACKSTACKTAG = "Address";

	public static EditLocationActivity$$AddressFragment newInstance() {
		return new EditLocationActivity$$AddressFragment();
	}

	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override protected void bindState(FragmentEditlocationAddressBinding binding, EditLocationActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override protected void bindHandlers(FragmentEditlocationAddressBinding binding, EditLocationActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override public EditLocationActivity.Handlers getHandlers() {
		// Returns the handlers object last handed to the binding in bindHandlers.
		return binding.getHandlers();
	}

	@Override public int getLayout() {
		return 2131427495;
	}

}
