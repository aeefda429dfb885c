/*
 * Shows the screen that FlowPairingActivity.getInitialFragment picks first when the
 * flow_sensor_needs_firmware_update extra is set and flow_sensor_created is not. It binds the
 * activity-scoped FlowPairingViewModel to its layout and asks for a light status bar through its
 * class annotation; the update itself runs in FlowPairingActivity.startFirmwareUpdate.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingFirmwareupdaterequiredBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$FirmwareUpdateRequiredFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingFirmwareupdaterequiredBinding> {
    public static FlowPairingActivity$$FirmwareUpdateRequiredFragment newInstance() {
        return new FlowPairingActivity$$FirmwareUpdateRequiredFragment();
    }

    @Override
    public FlowPairingViewModel getViewModel() {
        // Activity-scoped, so this screen reads the same FlowPairingViewModel as the other pairing
        // steps.
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_firmwareupdaterequired;
    }

    @Override
    public final String getBackStackTag() {
        return "FirmwareUpdateRequired";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }
    @Override
    protected void bindViewModel(FragmentFlowpairingFirmwareupdaterequiredBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onCreate only delegates to super; unlike the help screens, no options menu is requested
        // here.
        super.onCreate(savedInstanceState);
    }
}
