/*
 * Supplies the light-selection step of the Gen2 Wi-Fi troubleshooting wizard, with its layout,
 * back-stack tag and the activity-shared view model.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingWhichlightBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

/**
 * Pushed by startTroubleShooting; the activity's onLightSelected then picks the chain of later
 * steps from a light value.
 */
public class Gen2WifiTroubleShootingActivity$$WhichLightFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingWhichlightBinding> {
    public static Gen2WifiTroubleShootingActivity$$WhichLightFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$WhichLightFragment();
    }

    public static final String BACKSTACKTAG = "WhichLight";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped, so every step and the activity itself use this one instance.
        return ViewModelProviders.of(getActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingWhichlightBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_whichlight;
    }

}
