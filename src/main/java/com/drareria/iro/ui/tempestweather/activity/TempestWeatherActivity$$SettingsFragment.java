/*
 * Shows the weather station settings screen by binding the activity-scoped TempestWeatherViewModel
 * into its layout. This is the same instance the overview fragment gets from the host activity.
 * Unlike the overview, it has no toolbar view model and no swipe-to-refresh mixin. Creating it
 * logs a screen view named tempest_settings.
 */
package com.drareria.iro.ui.tempestweather.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentTempestweatherSettingsBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class TempestWeatherActivity$$SettingsFragment
		extends BaseViewModelTempestWeatherFragment<FragmentTempestweatherSettingsBinding> {

	public static TempestWeatherActivity$$SettingsFragment newInstance() {
		return new TempestWeatherActivity$$SettingsFragment();
	}

	@Override
	public TempestWeatherViewModel getViewModel() {
		return new ViewModelProvider(requireActivity()).get(TempestWeatherViewModel.class);
	}

	@Override
	protected void bindViewModel(FragmentTempestweatherSettingsBinding binding, TempestWeatherViewModel viewModel) {
		super.bindViewModel(binding, viewModel);
		binding.setViewModel(viewModel);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = new Bundle();
		String id = "tempest_settings";
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, id);
		FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
	}

	/**
	 * Final, so every instance goes onto the back stack under the tag Settings, whether it is the
	 * initial fragment or was pushed from the toolbar.
	 */
	@Override
	public final boolean addToBackStack() {
		return true;
	}

	@Override
	public final String getBackStackTag() {
		return "Settings";
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_tempestweather_settings;
	}
}
