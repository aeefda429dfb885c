/*
 * Supplies the unplug step of the Gen2 Wi-Fi troubleshooting wizard, binding the shared view model
 * into its layout and naming its back-stack entry.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingUnplugBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

/**
 * First step of the light-one chain; that chain's getNext maps an unplug fragment to the
 * check-lights step.
 */
public class Gen2WifiTroubleShootingActivity$$UnplugFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentWifitroubleshootingUnplugBinding> {
    public static Gen2WifiTroubleShootingActivity$$UnplugFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$UnplugFragment();
    }

    public static final String BACKSTACKTAG = "Unplug";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped instance shared with all steps.
        return ViewModelProviders.of(getActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingUnplugBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        // Uses the layout without the gen2 prefix.
        return R.layout.fragment_wifitroubleshooting_unplug;
    }

}
