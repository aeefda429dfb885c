/*
 * Shows a data-bound settings screen and acts as the navigator for its view model. onCreate
 * inflates the layout, installs its toolbar as the action bar, then binds the view model and gives
 * it this activity as navigator. reloadApp restarts through the splash screen, and errors are
 * shown through the shared generic handler on the root view.
 */
package com.drareria.iro.ui.accountsettings.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drareria.iro.databinding.ActivityGodmodeBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.BaseViewModelActivity;
import com.drareria.iro.ui.accountsettings.navigator.GodModeNavigator;
import com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel;
import com.drareria.iro.ui.splash.activity.SplashActivity;

public class GodModeActivity extends BaseActivity implements BaseActivity.AnimatesInFromRight, GodModeNavigator {

	private ActivityGodmodeBinding binding;

	public static void start(Context context) {
		Intent intent = new Intent(context, GodModeActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, 2131427369);
		setSupportActionBar(binding.accountsettingsToolbar);

		// The view model is scoped to this activity, so it can outlive a recreated instance.
		GodModeViewModel godModeViewModel = ViewModelProviders.of(this).get(GodModeViewModel.class);
		binding.setViewModel(godModeViewModel);
		// Set on every onCreate, so the view model calls the current activity instance.
		godModeViewModel.setNavigator(this);
	}

	@Override
	public void onError(Throwable e) {
		// The root view anchors the generic error display.
		BaseViewModelActivity.handleGenericError(binding.getRoot(), e);
	}

	@Override	// Navigator
	public void reloadApp(@Nullable String errorMessage) {
		// The message may be null, as the annotation allows.
		SplashActivity.start(this, errorMessage);
	}
}
