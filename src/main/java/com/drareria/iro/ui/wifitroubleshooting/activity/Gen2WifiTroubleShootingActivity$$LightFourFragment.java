/*
 * Supplies the sole step shown after the fourth light is picked in the Gen2 Wi-Fi troubleshooting
 * wizard, with its layout, back-stack tag and shared view model.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingLightfourBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

/**
 * The light-four chain holds only this screen, so the activity's next() finds no further step once
 * it is current.
 */
public class Gen2WifiTroubleShootingActivity$$LightFourFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingLightfourBinding> {
    public static Gen2WifiTroubleShootingActivity$$LightFourFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$LightFourFragment();
    }

    public static final String BACKSTACKTAG = "LightFour";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Same activity-scoped instance as every other step.
        return ViewModelProviders.of(getActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingLightfourBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_lightfour;
    }

}
