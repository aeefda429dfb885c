/*
 * Shows the network-list step of the valve onboarding flow, binding
 * fragment_valveonboarding_hetnetworklist to a HetSelectNetworkViewModel. It extends
 * BaseViewModelFragment directly and names the ViewModel type as its second type argument. The
 * ViewModel comes from the hosting activity's store, so a selection held in it stays in that
 * instance after this fragment is replaced. On creation the fragment logs a screen-view event and
 * enables the options menu, then swaps the menu's contents for the close menu.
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
import com.drareria.iro.databinding.FragmentValveonboardingHetnetworklistBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$HetNetworkListFragment extends
        BaseViewModelFragment<FragmentValveonboardingHetnetworklistBinding, HetSelectNetworkViewModel> {
    public static ValveWifiOnboardingFragment$$HetNetworkListFragment newInstance() {
        return new ValveWifiOnboardingFragment$$HetNetworkListFragment();
    }

    @Override
    public HetSelectNetworkViewModel getViewModel() {
        // Each call goes through the activity's ViewModelProvider, which creates the instance on
        // the first request and returns that same instance afterwards.
        return new ViewModelProvider(requireActivity()).get(HetSelectNetworkViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingHetnetworklistBinding binding, HetSelectNetworkViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // Hands the ViewModel to the layout's data-binding variable so its binding expressions can
        // read it.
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
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_networklist");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // Required for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "HetNetworkList";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_hetnetworklist;
    }
}
