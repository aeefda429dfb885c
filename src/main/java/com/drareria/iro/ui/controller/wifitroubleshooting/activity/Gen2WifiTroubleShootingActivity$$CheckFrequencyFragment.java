/*
 * One step screen of the flow hosted by Gen2WifiTroubleShootingActivity. The LightTwo chain shows
 * it right after the CheckSettings screen and before WifiReset. It inflates its own layout, binds
 * the activity-scoped view model into it, and always asks to be kept on the back stack under a
 * fixed tag.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingCheckfrequencyBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$CheckFrequencyFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingCheckfrequencyBinding> {
    /**
     * Takes no arguments, so all instances start alike; the chains call this to build a new
     * fragment every time a step is requested.
     */
    public static Gen2WifiTroubleShootingActivity$$CheckFrequencyFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$CheckFrequencyFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "CheckFrequency";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    /**
     * Scoped to the host activity, so every step screen receives the same view model instance and
     * state set on one step is visible to the next; requireActivity throws if the fragment is not
     * attached.
     */
    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingCheckfrequencyBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Runs after the base binding so the layout's expressions can read from the shared view
        // model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_checkfrequency;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
