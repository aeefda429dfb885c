/*
 * Support-ticket screen. The activity pushes it 2000 ms after scan data is persisted, or straight
 * away from contactSupport. It inflates its own layout, binds the shared activity-scoped view
 * model, and always asks to be kept on the back stack.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentGen2wifitroubleshootingTicketdetailsBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class Gen2WifiTroubleShootingActivity$$TicketDetailsFragment extends BaseViewModelGen2WifiTroubleShootingFragment<FragmentGen2wifitroubleshootingTicketdetailsBinding> {
    /**
     * Takes no arguments; the ticket contents live in the shared view model, not in the fragment.
     */
    public static Gen2WifiTroubleShootingActivity$$TicketDetailsFragment newInstance() {
        return new Gen2WifiTroubleShootingActivity$$TicketDetailsFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "TicketDetails";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public Gen2WifiTroubleShootingViewModel getViewModel() {
        // Activity scope lets the ticket screen see the scan results and network choices stored on
        // earlier steps.
        return new ViewModelProvider(requireActivity()).get(Gen2WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentGen2wifitroubleshootingTicketdetailsBinding binding, Gen2WifiTroubleShootingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Runs after the base binding so the layout reads from the shared view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gen2wifitroubleshooting_ticketdetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
