/*
 * Shows one step of the valve Wi‑Fi onboarding flow by binding the layout from getLayout to a
 * ValveWifiOnboardingViewModel taken from the hosting activity. Because that ViewModel is
 * activity-scoped, any state kept in it here is also seen by other steps that request the same
 * class in the same activity. On creation the fragment logs a screen-view analytics event and
 * enables its options menu. onCreateOptionsMenu then replaces the menu's contents with a single
 * close menu. The fragment asks to be placed on the back stack under a fixed tag.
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
import com.drareria.iro.databinding.FragmentValveonboardingAddbasestationBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$AddBaseStationFragment extends
        BaseViewModelValveOnboardingFragment<FragmentValveonboardingAddbasestationBinding> {
    public static ValveWifiOnboardingFragment$$AddBaseStationFragment newInstance() {
        return new ValveWifiOnboardingFragment$$AddBaseStationFragment();
    }

    @Override
    public ValveWifiOnboardingViewModel getViewModel() {
        // Scoping to requireActivity() instead of this fragment means repeated calls, and other
        // fragments of the same activity, share one instance. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(ValveWifiOnboardingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingAddbasestationBinding binding,
            ValveWifiOnboardingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first drops any items added by the superclass or the host, so the close menu is
        // the only one shown.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle_white, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_scanormanual");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "AddBaseStation";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_addbasestation;
    }
}
