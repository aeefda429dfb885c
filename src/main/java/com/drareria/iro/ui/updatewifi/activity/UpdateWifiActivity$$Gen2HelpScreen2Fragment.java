/*
 * Second and last screen of the generation-2 update-Wi-Fi chain, reached from Gen2HelpScreen1 by
 * NEXT. It gives the screen its back-stack tag and layout, and forwards state and handlers into
 * the generated binding. getHelpLabel maps it to the wait-for-light help topic.
 */
package com.drareria.iro.ui.updatewifi.activity;

import com.drareria.iro.databinding.FragmentUpdatewifiGen2helpscreen2Binding;

public class UpdateWifiActivity$$Gen2HelpScreen2Fragment extends BaseUpdateWifiFragment<FragmentUpdatewifiGen2helpscreen2Binding> {
	public static final String BACKSTACKTAG = "Gen2HelpScreen2";

	public UpdateWifiActivity$$Gen2HelpScreen2Fragment() {}

	public static UpdateWifiActivity$$Gen2HelpScreen2Fragment newInstance() {
		return new UpdateWifiActivity$$Gen2HelpScreen2Fragment();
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
	protected void bindState(FragmentUpdatewifiGen2helpscreen2Binding binding, UpdateWifiActivity.State state) {
		super.bindState(binding, state);
		binding.setState(state);
	}

	@Override
	protected void bindHandlers(FragmentUpdatewifiGen2helpscreen2Binding binding, UpdateWifiActivity.Handlers handlers) {
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	@Override
	public int getLayout() {
		// The literal integer is a layout resource id, paired with this screen's binding type.
		return 2131427591;
	}
}
