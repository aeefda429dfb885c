/*
 * Shows the ticket-details screen, which contactSupport pushes after a network scan finishes or
 * fails, and which doNetworkScan pushes straight away on an emulator. Its layout is bound to the
 * shared view model that sendTicket later reads to build the request.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingTicketdetailsBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$TicketDetailsFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingTicketdetailsBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "TicketDetails";

    public static R3WifiTroubleShootingActivity$$TicketDetailsFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$TicketDetailsFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Scoped to the host activity, so what is entered here is what generateRequest reads in
        // sendTicket.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingTicketdetailsBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_ticketdetails;
    }
}
