/*
 * Shows the step of the valve onboarding flow laid out by
 * fragment_valveonboarding_scanormanualhet, bound to the ValveWifiOnboardingViewModel held by the
 * hosting activity. Sharing the activity's instance means any state this step puts in the
 * ViewModel is seen by other steps that request the same class. On creation the fragment logs a
 * screen-view event with a fixed screen name and enables its options menu, which is reduced to the
 * close menu. It is added to the back stack under a fixed tag.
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
import com.drareria.iro.databinding.FragmentValveonboardingScanormanualhetBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$ScanOrManualHetFragment extends
        BaseViewModelValveOnboardingFragment<FragmentValveonboardingScanormanualhetBinding> {
    public static ValveWifiOnboardingFragment$$ScanOrManualHetFragment newInstance() {
        return new ValveWifiOnboardingFragment$$ScanOrManualHetFragment();
    }

    @Override
    public ValveWifiOnboardingViewModel getViewModel() {
        // Returns the activity's existing instance when there is one, and creates it on the first
        // request.
        return new ViewModelProvider(requireActivity()).get(ValveWifiOnboardingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingScanormanualhetBinding binding,
            ValveWifiOnboardingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Drops items from the superclass or the host before the close menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle_white, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_scanormanual");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // Without this call the framework never calls onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "ScanOrManualHet";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_scanormanualhet;
    }
}
