/*
 * Shows the second generation-2 help screen using fragment_updatewifi_gen2helpscreen2. Its
 * binding's viewModel variable receives the UpdateWifiViewModel held by the host activity, so this
 * screen works on the same state as the first generation-2 help screen and the rest of the flow.
 */
package com.drareria.iro.ui.controller.updatewifi.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentUpdatewifiGen2helpscreen2Binding;
import com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel;

public class UpdateWifiActivity$$Gen2HelpScreen2Fragment extends BaseViewModelUpdateWifiFragment<FragmentUpdatewifiGen2helpscreen2Binding> {

    public static UpdateWifiActivity$$Gen2HelpScreen2Fragment newInstance() {

        return new UpdateWifiActivity$$Gen2HelpScreen2Fragment();
    }

    @Override
    public final String getBackStackTag() {
        return "Gen2HelpScreen2";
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
    protected void bindViewModel(FragmentUpdatewifiGen2helpscreen2Binding binding, UpdateWifiViewModel viewModel) {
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
        return R.layout.fragment_updatewifi_gen2helpscreen2;
    }
}
