/*
 * Closing step of the LightOne and LightTwo chains, and the only step of the LightThree chain.
 * Like the light-choice screen it asks for a translucent status bar. It inflates its own layout,
 * binds the activity-scoped view model, and always asks to be kept on the back stack.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingWifiresetBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$WifiResetFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingWifiresetBinding> {
    /**
     * Takes no arguments; three different chains create a new instance through this method.
     */
    public static Gen2WifiTroubleShootingActivity$$WifiResetFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$WifiResetFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "WifiReset";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Same activity-scoped instance the earlier steps used, so their state is still present
        // here.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingWifiresetBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Set after the base binding so the layout reads from the shared view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_wifireset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
