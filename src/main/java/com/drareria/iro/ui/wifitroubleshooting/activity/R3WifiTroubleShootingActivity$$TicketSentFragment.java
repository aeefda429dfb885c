/*
 * Shows the ticket-sent screen, which the activity pushes only from the success callback of the
 * support request made in sendTicket. Its layout is bound to the view model shared with the
 * activity.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingTicketsentBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$TicketSentFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingTicketsentBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "TicketSent";

    public static R3WifiTroubleShootingActivity$$TicketSentFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$TicketSentFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped lookup, so this screen sees the same instance sendTicket used for the
        // request.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingTicketsentBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_ticketsent;
    }
}
