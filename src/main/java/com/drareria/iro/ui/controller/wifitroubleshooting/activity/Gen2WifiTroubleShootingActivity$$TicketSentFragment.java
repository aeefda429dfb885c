/*
 * Confirmation screen pushed by the activity's onTicketSent once the support ticket request
 * completes. It inflates its own layout, binds the view model shared through the host activity,
 * and always asks to be kept on the back stack under a fixed tag.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingTicketsentBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$TicketSentFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingTicketsentBinding> {
    /**
     * Takes no arguments, so every instance starts alike; any data the screen shows comes from the
     * shared view model.
     */
    public static Gen2WifiTroubleShootingActivity$$TicketSentFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$TicketSentFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "TicketSent";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // The same activity-scoped instance used to send the ticket, so its state is still present
        // here.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingTicketsentBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Set after the base binding so the layout's expressions resolve against the shared view
        // model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_ticketsent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
