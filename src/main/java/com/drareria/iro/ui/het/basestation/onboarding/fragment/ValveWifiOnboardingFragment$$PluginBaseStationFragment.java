/*
 * Shows the plug-in step of the valve onboarding flow, binding
 * fragment_valveonboarding_pluginbasestation to the activity-scoped ValveWifiOnboardingViewModel
 * through BaseViewModelValveOnboardingFragment. Binding calls the superclass first and then sets
 * the layout's viewModel variable. On creation the fragment logs a screen-view analytics event and
 * enables the options menu. onCreateOptionsMenu empties that menu and refills it with the close
 * menu. The fragment reports that it belongs on the back stack and gives a fixed tag for that
 * entry.
 */
package com.drareria.iro.ui.het.basestation.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentValveonboardingPluginbasestationBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$PluginBaseStationFragment extends
        BaseViewModelValveOnboardingFragment<FragmentValveonboardingPluginbasestationBinding> {
    public static ValveWifiOnboardingFragment$$PluginBaseStationFragment newInstance() {
        return new ValveWifiOnboardingFragment$$PluginBaseStationFragment();
    }

    @Override
    public ValveWifiOnboardingViewModel getViewModel() {
        // Scoping to requireActivity() makes this step share one instance with the other fragments
        // of the activity. It throws when the fragment is detached.
        return new ViewModelProvider(requireActivity()).get(ValveWifiOnboardingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingPluginbasestationBinding binding,
            ValveWifiOnboardingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        // Inflated after clear(), so the close menu's items are the only ones present.
        inflater.inflate(R.menu.menu_close_circle_white, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_plugin");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "PluginBaseStation";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_pluginbasestation;
    }
}
