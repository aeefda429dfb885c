/*
 * First step of the LightOne chain, followed by CheckLights and then WifiReset. It inflates its
 * layout and binds the view model shared through the host activity. Each time it is created it
 * also records a screen-view analytics event.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingUnplugBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$UnplugFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentWifitroubleshootingUnplugBinding> {
    /**
     * No arguments; the LightOne chain's getFirst and getNext build a new instance here whenever
     * this step starts.
     */
    public static Gen2WifiTroubleShootingActivity$$UnplugFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$UnplugFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "Unplug";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity scope means this screen and the two steps after it share one view model
        // instance.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingUnplugBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wifitroubleshooting_unplug;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The analytics event is logged after base setup, on every creation of the fragment,
        // including when the system recreates it.
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        // Fixed screen name for this step, kept apart from the names used by the other logging
        // screens.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "wifitroubleshooting_gen2_unplug");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
