/*
 * Supplies the progress screen shown while the Gen2 troubleshooting activity runs a network scan,
 * binding the activity-shared view model into its layout.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingScanningBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

/**
 * Pushed by doNetworkScan on a real device only; the scan callbacks write progress into the same
 * view model this screen binds.
 */
public class Gen2WifiTroubleShootingActivity$$ScanningFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingScanningBinding> {
    public static Gen2WifiTroubleShootingActivity$$ScanningFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$ScanningFragment();
    }

    public static final String BACKSTACKTAG = "Scanning";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity scope is what lets the scan callbacks and this screen share state.
        return ViewModelProviders.of(getActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingScanningBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_scanning;
    }

}
