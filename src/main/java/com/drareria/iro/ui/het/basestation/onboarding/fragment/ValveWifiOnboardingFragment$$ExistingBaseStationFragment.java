/*
 * Shows the valve Wi‑Fi onboarding step laid out by fragment_valveonboarding_existingbasestation,
 * backed by the activity-scoped ValveWifiOnboardingViewModel and extended with a swipe-refresh
 * mixin. The mixin is driven entirely from this class. Each forwarded lifecycle callback first
 * runs the superclass version and then passes the same call and bundle to the mixin, so the base
 * class always acts before the mixin. On creation the fragment logs a screen-view analytics event
 * and turns on its options menu, which is later reduced to a lone close menu.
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
import com.drareria.iro.databinding.FragmentValveonboardingExistingbasestationBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin.SwipeRefreshMixin;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$ExistingBaseStationFragment extends
        BaseViewModelValveOnboardingFragment<FragmentValveonboardingExistingbasestationBinding> {
    /**
     * Built once per fragment instance during field initialisation, so the same mixin object
     * receives every lifecycle call forwarded below, including across view recreation.
     */
    private final SwipeRefreshMixin swipeRefreshMixin = new SwipeRefreshMixin(this);

    public static ValveWifiOnboardingFragment$$ExistingBaseStationFragment newInstance() {
        return new ValveWifiOnboardingFragment$$ExistingBaseStationFragment();
    }

    @Override
    public ValveWifiOnboardingViewModel getViewModel() {
        // Activity scope: this step shares one ViewModel instance with the other fragments that
        // request ValveWifiOnboardingViewModel in this activity.
        return new ViewModelProvider(requireActivity()).get(ValveWifiOnboardingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingExistingbasestationBinding binding,
            ValveWifiOnboardingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        inflater.inflate(R.menu.menu_close_circle_white, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_existingbasestation");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // Without this call the framework never invokes onCreateOptionsMenu, and the close menu
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void afterBindingCreated(@Nullable Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        // Runs after the superclass hook, keeping the base-first order used by every forward in
        // this class.
        swipeRefreshMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeRefreshMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        swipeRefreshMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        swipeRefreshMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        swipeRefreshMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The mixin receives the same outState bundle the superclass has just used.
        swipeRefreshMixin.onSaveInstanceState(outState);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "ExistingBaseStation";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_existingbasestation;
    }
}
