/*
 * The only step of the LightFour chain, shown when the fourth light is selected. It inflates its
 * own layout, binds the view model shared through the host activity, and always asks to be kept on
 * the back stack under a fixed tag.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingLightfourBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$LightFourFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingLightfourBinding> {
    /**
     * Takes no arguments; the LightFour chain's getFirst, getNext and getAt each build a new
     * instance through this method.
     */
    public static Gen2WifiTroubleShootingActivity$$LightFourFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$LightFourFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "LightFour";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity scope makes this the same instance the light-choice screen used, so state set
        // there is still present here.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingLightfourBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Runs after the base binding so the layout reads from the shared view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_lightfour;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
