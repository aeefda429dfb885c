/*
 * Screen pushed by the activity's doNetworkScan while the quick Wi-Fi scan runs. It inflates its
 * own layout, binds the view model shared through the host activity, and always asks to be kept on
 * the back stack under a fixed tag.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingScanningBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$ScanningFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingScanningBinding> {
    /**
     * Takes no arguments; scan progress reaches this screen only through the shared view model.
     */
    public static Gen2WifiTroubleShootingActivity$$ScanningFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$ScanningFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "Scanning";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped, so the progress value the activity writes during the scan is the one
        // this layout reads.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingScanningBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Set after the base binding so the layout's expressions follow the shared view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_scanning;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
