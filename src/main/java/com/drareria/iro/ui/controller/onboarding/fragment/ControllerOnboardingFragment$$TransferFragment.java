/*
 * Shows the settings-transfer step of controller onboarding with a light status bar and the
 * back-stack tag Transfer. It is bound to the CopySettingsViewModel held by the host activity.
 * Creating the fragment logs a screen-view event, and its options menu is replaced with the
 * close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingTransferBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$TransferFragment extends BaseViewModelFragment<FragmentControlleronboardingTransferBinding, CopySettingsViewModel> {
    public static ControllerOnboardingFragment$$TransferFragment newInstance() {
        return new ControllerOnboardingFragment$$TransferFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "Transfer";
    }

    @Override
    public CopySettingsViewModel getViewModel() {
        // Scoped to the activity, this CopySettingsViewModel is the same instance the
        // transfer-complete fragment receives in that activity.
        return new ViewModelProvider(requireActivity()).get(CopySettingsViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_transfer;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingTransferBinding binding, CopySettingsViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // The view model is given to the generated binding after the base class's bindViewModel
        // has run.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        // The menu is cleared on the line above, so only the close-circle entries remain.
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_transfer");
        // This runs in onCreate, so the event is sent once per fragment instance, not on each view
        // rebuild.
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        // This turns on menu callbacks so that onCreateOptionsMenu runs.
        setHasOptionsMenu(true);
    }
}
