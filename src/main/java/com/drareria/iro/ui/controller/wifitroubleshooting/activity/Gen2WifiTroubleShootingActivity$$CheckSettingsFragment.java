/*
 * First step of the LightTwo chain, followed by CheckFrequency and then WifiReset. It inflates its
 * own layout, binds the view model shared through the host activity, and always asks to be kept on
 * the back stack under a fixed tag.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingChecksettingsBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$CheckSettingsFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentWifitroubleshootingChecksettingsBinding> {
    /**
     * Takes no arguments; both getFirst and getNext of the LightTwo chain create a new instance
     * through this method.
     */
    public static Gen2WifiTroubleShootingActivity$$CheckSettingsFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$CheckSettingsFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "CheckSettings";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity scope means this screen and the steps after it read and write one shared view
        // model instance.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingChecksettingsBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Set after the base binding so the layout's expressions resolve against the shared view
        // model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wifitroubleshooting_checksettings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
