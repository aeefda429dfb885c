/*
 * Light-choice screen that the activity returns from getInitialFragment. It sits ahead of every
 * chain, and the activity picks a chain in onLightSelected. Unlike most step screens it asks for a
 * translucent status bar rather than a light one. When created it logs a screen-view analytics
 * event.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingWhichlightBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$WhichLightFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingWhichlightBinding> {
    /**
     * Takes no arguments; the chosen light is reported back to the activity rather than kept on
     * this fragment.
     */
    public static Gen2WifiTroubleShootingActivity$$WhichLightFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$WhichLightFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "WhichLight";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped, so the same view model instance then serves every step of whichever
        // chain is picked.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingWhichlightBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_whichlight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The analytics event is logged after base setup, on every creation of the fragment,
        // including when the system recreates it.
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        // Fixed screen name that separates this screen from the others in analytics.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "wifitroubleshooting_gen2_whichlight");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
