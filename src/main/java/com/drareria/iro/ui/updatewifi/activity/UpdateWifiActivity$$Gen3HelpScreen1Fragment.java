/*
 * First and only screen of the generation-3 update-Wi-Fi chain. It gives the screen its back-stack
 * tag and layout, and forwards the activity's state and handlers into the generated binding after
 * the base class binding. getHelpLabel gives it the main help topic.
 */
package com.drareria.iro.ui.updatewifi.activity;

import com.drareria.iro.databinding.FragmentUpdatewifiGen3helpscreen1Binding;

public class UpdateWifiActivity$$Gen3HelpScreen1Fragment extends BaseUpdateWifiFragment<FragmentUpdatewifiGen3helpscreen1Binding> {
	public static final String BACKSTACKTAG = "Gen3HelpScreen1";

	public UpdateWifiActivity$$Gen3HelpScreen1Fragment() {}

	public static UpdateWifiActivity$$Gen3HelpScreen1Fragment newInstance() {
		return new UpdateWifiActivity$$Gen3HelpScreen1Fragment();
	}

	@Override
	public final String getBackStackTag() {
		return BACKSTACKTAG;
	}

	@Override
	public UpdateWifiActivity.Handlers getHandlers() {
		// The value comes from the binding, so it stays null until bindHandlers has run.
		return binding.getHandlers();
	}

	@Override
	protected void bindState(FragmentUpdatewifiGen3helpscreen1Binding binding, UpdateWifiActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentUpdatewifiGen3helpscreen1Binding binding, UpdateWifiActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public int getLayout() {
		// The literal integer is a layout resource id, paired with this screen's binding type.
		return 2131427592;
	}
}
