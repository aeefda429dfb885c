/*
 * Second step of the LightOne chain, which runs Unplug, then CheckLights, then WifiReset. It
 * inflates its layout and binds the activity-scoped view model. When it is created it also records
 * a screen-view analytics event.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingChecklightsBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$CheckLightsFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentWifitroubleshootingChecklightsBinding> {
    /**
     * No arguments are passed; the LightOne chain builds a new instance each time this step is
     * reached.
     */
    public static Gen2WifiTroubleShootingActivity$$CheckLightsFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$CheckLightsFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "CheckLights";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Same activity-scoped instance as the other steps, so answers given on earlier screens
        // are still present here.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingChecklightsBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wifitroubleshooting_checklights;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The analytics event is logged after the base setup, on every creation of the fragment,
        // including when the system recreates it.
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        // Fixed screen name for this step, kept apart from the other screens' names so analytics
        // can tell them apart.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "wifitroubleshooting_gen2_checklights");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
