/*
 * Supplies the ticket-details step of the Gen2 Wi-Fi troubleshooting wizard, giving its base
 * fragment a layout, a back-stack tag and the shared view model.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingTicketdetailsBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

/**
 * Reached through contactSupport after a network scan finishes or fails, and directly from
 * doNetworkScan on an emulator.
 */
public class Gen2WifiTroubleShootingActivity$$TicketDetailsFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingTicketdetailsBinding> {
    public static Gen2WifiTroubleShootingActivity$$TicketDetailsFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$TicketDetailsFragment();
    }

    public static final String BACKSTACKTAG = "TicketDetails";

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped, so the view model sendTicket builds its request from is this same
        // instance.
        return ViewModelProviders.of(getActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingTicketdetailsBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_ticketdetails;
    }

}
