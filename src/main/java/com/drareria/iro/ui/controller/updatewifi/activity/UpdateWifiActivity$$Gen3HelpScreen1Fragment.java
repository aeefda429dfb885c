/*
 * Shows the generation-3 help screen using fragment_updatewifi_gen3helpscreen1.
 * UpdateWifiActivity.getInitialFragment returns it for any model outside the generation-1 and
 * generation-2 cases, including a missing model. The layout is bound to the activity-shared
 * UpdateWifiViewModel.
 */
package com.drareria.iro.ui.controller.updatewifi.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentUpdatewifiGen3helpscreen1Binding;
import com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel;

public class UpdateWifiActivity$$Gen3HelpScreen1Fragment extends BaseViewModelUpdateWifiFragment<FragmentUpdatewifiGen3helpscreen1Binding> {

    public static UpdateWifiActivity$$Gen3HelpScreen1Fragment newInstance() {

        return new UpdateWifiActivity$$Gen3HelpScreen1Fragment();
    }

    @Override
    public final String getBackStackTag() {
        return "Gen3HelpScreen1";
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
    protected void bindViewModel(FragmentUpdatewifiGen3helpscreen1Binding binding, UpdateWifiViewModel viewModel) {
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
        return R.layout.fragment_updatewifi_gen3helpscreen1;
    }
}
