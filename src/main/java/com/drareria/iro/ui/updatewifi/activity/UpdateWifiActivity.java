/*
 * Runs the update-Wi-Fi wizard for one device. From the model extra in the launching intent,
 * onCreate picks a fragment chain for generation 1, 2 or 3. The base activity then shows that
 * chain's first screen. Each NEXT press asks the chain for the screen after the current one and
 * pushes it. When the chain returns null, control passes to
 * DeviceSetupActivity.continueUpdateWifi. The help label and options menu depend on the current
 * screen and the busy flag.
 */
package com.drareria.iro.ui.updatewifi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity$$Model;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.utils.FragmentChain;
import com.drareria.iro.ui.wizard.BaseWizardHandlers;

public class UpdateWifiActivity extends BaseUpdateWifiFragment.FragmentWithActionBarActivity implements BaseActivity.AnimatesInFromRight {
	public static void start(Context context, String deviceId, DeviceSettingsActivity$$Model model, boolean mocked) {
		Intent intent = new Intent(context, UpdateWifiActivity.class);
		putDeviceId(intent, deviceId);
		// The model travels as a Serializable extra under the key "model", which onCreate reads
		// back.
		intent.putExtra("model", model);
		putMocked(intent, mocked);
		context.startActivity(intent);
	}

	private FragmentChain<BaseUpdateWifiFragment<?>> updateWifiFragmentChain;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The chain must be chosen before super.onCreate, so any call into getInitialFragment made
		// while the base class is being created already finds it.
		if (getIntent() != null && getIntent().hasExtra("model")) {
			switch ((DeviceSettingsActivity$$Model) getIntent().getSerializableExtra("model")) {
				case GENERATION1_8ZONE:
				case GENERATION1_16ZONE:
					updateWifiFragmentChain = new UpdateWifiActivity$$UpdateWifiGen1FragmentChain();
					break;
				case GENERATION2_8ZONE:
				case GENERATION2_16ZONE:
					updateWifiFragmentChain = new UpdateWifiActivity$$UpdateWifiGen2FragmentChain();
					break;
				case GENERATION3_8ZONE:
				case GENERATION3_16ZONE:
					updateWifiFragmentChain = new UpdateWifiActivity$$UpdateWifiGen3FragmentChain();
					break;
				// Any model outside the three generations stops creation with an exception.
				default:
					throw new IllegalStateException();
			}
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	protected BaseUpdateWifiFragment<?> getInitialFragment() {
		return updateWifiFragmentChain.getFirst();
	}

	@Override
	protected Handlers getHandlers() {
		return new Handlers();
	}

	public final class Handlers extends BaseWizardHandlers {
		@Override
		public void onButtonClicked(ButtonHandlers.Type type) {
			switch (type) {
				case NEXT:
					// Example with a generation-2 model: on HelpScreen1, getNext returns
					// HelpScreen2, which is pushed. On HelpScreen2 it returns null, so the wizard
					// hands off to device setup with the same device id and mocked flag.
					BaseUpdateWifiFragment<?> nextFragment = updateWifiFragmentChain.getNext(getCurrentFragment());
					if (nextFragment != null) {
						pushForwardFragment(nextFragment);
					} else {
						DeviceSetupActivity.continueUpdateWifi(UpdateWifiActivity.this, getDeviceId_2(), mocked);
					}
					break;
				// Every button type other than NEXT keeps the default wizard behaviour.
				default:
					super.onButtonClicked(type);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated only while the state is not busy. The method still returns true, so
		// the menu is shown, empty while busy.
		if (!getState().isBusy()) {
			getMenuInflater().inflate(2131492871, menu);
		}
		return true;
	}

	@Override
	protected State createInitialState() {
		return new State();
	}

	/**
	 * Adds no fields: the interstitial, error, button and busy fields written by the parcel
	 * wrapper come from BaseState.
	 */
	public static final class State extends BaseState {

	}

	@Override
	public String getHelpLabel() {
		// Only the two generation-2 screens get their own help topics. Every other screen,
		// including the generation-1 and generation-3 screens, falls back to the main topic.
		BaseFragment currentFragment = getCurrentFragment();
		if (currentFragment instanceof UpdateWifiActivity$$Gen2HelpScreen1Fragment) return "sdk-update-wifi-instructions";
		if (currentFragment instanceof UpdateWifiActivity$$Gen2HelpScreen2Fragment) return "sdk-update-wifi-wait-for-light";
		return "sdk-update-wifi-main";
	}

}
