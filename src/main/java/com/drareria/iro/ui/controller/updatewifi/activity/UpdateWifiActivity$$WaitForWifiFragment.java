/*
 * Shows the waiting-for-Wi-Fi screen with fragment_updatewifi_waitforwifi, bound to the
 * UpdateWifiViewModel held by the host activity so it reflects the same progress state as the
 * other screens. Unlike its sibling screens, it carries the base fragment's status-bar annotation
 * with lightStatusBar set to ALWAYS.
 */
package com.drareria.iro.ui.controller.updatewifi.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentUpdatewifiWaitforwifiBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel;

/**
 * The annotation's value is read by BaseViewModelFragment; the other screens of this flow carry no
 * such annotation.
 */
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class UpdateWifiActivity$$WaitForWifiFragment extends BaseViewModelUpdateWifiFragment<FragmentUpdatewifiWaitforwifiBinding> {

    public static UpdateWifiActivity$$WaitForWifiFragment newInstance() {

        return new UpdateWifiActivity$$WaitForWifiFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "WaitForWifi";
    }

    @Override
    public UpdateWifiViewModel getViewModel() {
        // Returns the existing activity-scoped instance, not a new one, and needs the fragment to
        // be attached.
        return new ViewModelProvider(requireActivity()).get(UpdateWifiViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViewModel(FragmentUpdatewifiWaitforwifiBinding binding, UpdateWifiViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // Set after the base binding so the layout's expressions read the shared view model.
        binding.setViewModel(viewModel);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_updatewifi_waitforwifi;
    }
}
