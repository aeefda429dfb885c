/*
 * One more step screen of the troubleshooting flow. It inflates its own layout, binds the view
 * model shared through the host activity, and always asks to be kept on the back stack under the
 * fixed tag "Complete".
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingCompleteBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$CompleteFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingCompleteBinding> {
    /**
     * Takes no arguments, so every instance starts in the same state; any screen data comes from
     * the shared view model instead.
     */
    public static Gen2WifiTroubleShootingActivity$$CompleteFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$CompleteFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "Complete";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Fetched from the activity's scope rather than the fragment's, so it outlives this
        // fragment and holds the state of the whole flow.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingCompleteBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Called after the base binding so the layout's own expressions see the shared view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_complete;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
