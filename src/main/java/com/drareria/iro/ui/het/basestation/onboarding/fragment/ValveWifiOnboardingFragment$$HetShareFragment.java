/*
 * Shows the share step of the valve onboarding flow, binding fragment_valveonboarding_hetshare to
 * a HetOnboardingShareViewModel taken from the hosting activity's ViewModel store. It extends
 * BaseViewModelFragment directly, with that ViewModel as the second type argument. On creation it
 * logs a screen-view analytics event naming this step and enables the options menu.
 * onCreateOptionsMenu then clears whatever items were added and inflates only the close menu. The
 * fragment asks to be added to the back stack under a fixed tag.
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
import com.drareria.iro.databinding.FragmentValveonboardingHetshareBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$HetShareFragment extends
        BaseViewModelFragment<FragmentValveonboardingHetshareBinding, HetOnboardingShareViewModel> {
    public static ValveWifiOnboardingFragment$$HetShareFragment newInstance() {
        return new ValveWifiOnboardingFragment$$HetShareFragment();
    }

    @Override
    public HetOnboardingShareViewModel getViewModel() {
        // Activity scope means the instance outlives this fragment's replacement and is created
        // only on the first request.
        return new ViewModelProvider(requireActivity()).get(HetOnboardingShareViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingHetshareBinding binding,
            HetOnboardingShareViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // Exposes the ViewModel to the layout's binding expressions.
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
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_share");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // Must be set for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "HetShare";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_hetshare;
    }
}
