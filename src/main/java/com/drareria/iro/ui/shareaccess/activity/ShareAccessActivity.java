/*
 * Activity hosting the share-access flow for one device and location. start packs both ids into
 * the launching Intent, and onCreate registers the ShareAccessViewModel's events and asks it for a
 * first refresh. The flow opens on an interstitial fragment, and creating a new share is handed to
 * NewShareAccessActivity together with this activity's ids. When that activity returns RESULT_OK
 * for its request code, an interstitial is pushed again.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.shareaccess.navigator.ShareAccessNavigator;
import com.drareria.iro.ui.shareaccess.state.ShareeEmailState;
import com.drareria.iro.ui.shareaccess.viewmodel.ShareAccessViewModel;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;

public class ShareAccessActivity
	extends FragmentWithActionBarViewModelActivity<BaseViewModelShareAccessFragment<?>, ShareAccessViewModel>
	implements BaseActivity.AnimatesInFromRight
             , ShareAccessNavigator
{
	//
	// Public Static Functions
	//

	public static void start(
		Context context,
		String deviceId,
		String locationId)
	{
		final Intent intent = new Intent(context, ShareAccessActivity.class);
		// The ids travel as Intent extras, which the system keeps when the activity is recreated.
		putDeviceId(intent, deviceId);
		putLocationId(intent, locationId);
		context.startActivity(intent);
	}

	//
	// Life Cycle
	//

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getViewModel().registerEvents();
		// Events are registered before the first refresh is requested.
		getViewModel().refreshState(true);
	}

	//
	// Overrides from FragmentActivity
	//
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, or a cancelled result, leaves the current fragment in place.
		if ((requestCode == NewShareAccessActivity.REQUEST_NEW_SHARE_ACCESS)
		 && (resultCode == RESULT_OK))
		{
			pushFragment(InterstitialViewModelFragment.newInstance(), true);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	//
	// Implementation of FragmentWithActionBarViewModelActivity
	//

	@Override
	protected BaseViewModelFragment getInitialFragment()
	{
		// The same interstitial fragment is pushed again after a successful new share.
		return InterstitialViewModelFragment.newInstance();
	}

	//
	// Overrides from AppCompatActivity
	//

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.shareaccess, menu);
		// Returning true makes Android display the inflated menu.
		return true;
	}

	@Override
	public void startNewShareAcessActivity(
		String email,
		ShareeEmailState state)
	{
		// The device and location come from this activity, and the email and state come from the
		// caller.
		NewShareAccessActivity.start(this, getDeviceId(), getLocationId(), email, state);
	}

	@Override
	public String getHelpLabel()
	{
		// The label is a constant that does not depend on the state of the flow.
		return "sdk-shared-access";
	}
}
