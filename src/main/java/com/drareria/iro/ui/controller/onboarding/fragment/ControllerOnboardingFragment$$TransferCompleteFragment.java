/*
 * Shows the closing screen of the settings-transfer path in controller onboarding. It is bound to
 * the activity-scoped CopySettingsViewModel, declares back press disabled and a light status bar,
 * and uses the back-stack tag TransferComplete. Creating it logs a screen-view event and enables a
 * menu that holds only the close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingTransfercompleteBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel;

/**
 * Back press is declared disabled, as on the onboarding Complete screen.
 */
@BaseViewModelFragment.BackPressFlags(disableBackPress = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$TransferCompleteFragment extends BaseViewModelFragment<FragmentControlleronboardingTransfercompleteBinding, CopySettingsViewModel> {
    public static ControllerOnboardingFragment$$TransferCompleteFragment newInstance() {
        return new ControllerOnboardingFragment$$TransferCompleteFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "TransferComplete";
    }

    @Override
    public CopySettingsViewModel getViewModel() {
        // The transfer fragment uses the same class from the same activity scope, so both screens
        // work on one CopySettingsViewModel instance when they share a host activity.
        return new ViewModelProvider(requireActivity()).get(CopySettingsViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_transfercomplete;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingTransfercompleteBinding binding, CopySettingsViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        // This replaces the menu contents, which were cleared just above, with the close-circle
        // menu.
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        // The screen name logged here is controlleronboarding_transfercomplete, sent once when the
        // fragment is created.
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_transfercomplete");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        setHasOptionsMenu(true);
    }
}
