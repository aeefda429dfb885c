/*
 * Shows the transfer-ownership options step of controller onboarding, bound to the activity-scoped
 * TransferOwnershipOptionsViewModel. It is the only fragment in this package whose addToBackStack
 * returns false. It uses a light status bar and the back-stack tag TransferOwnershipOptions, logs
 * a screen-view event when created and shows only the close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingTransferownershipoptionsBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.TransferOwnershipOptionsViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$TransferOwnershipOptionsFragment extends BaseViewModelFragment<FragmentControlleronboardingTransferownershipoptionsBinding, TransferOwnershipOptionsViewModel> {
    public static ControllerOnboardingFragment$$TransferOwnershipOptionsFragment newInstance() {
        return new ControllerOnboardingFragment$$TransferOwnershipOptionsFragment();
    }

    @Override
    public final boolean addToBackStack() {
        // This returns false, while every other fragment shown here returns true.
        return false;
    }

    @Override
    public final String getBackStackTag() {
        return "TransferOwnershipOptions";
    }

    @Override
    public TransferOwnershipOptionsViewModel getViewModel() {
        // ViewModelProvider keyed to the activity returns the instance that activity already
        // holds, or creates one on the first request.
        return new ViewModelProvider(requireActivity()).get(TransferOwnershipOptionsViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_transferownershipoptions;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingTransferownershipoptionsBinding binding, TransferOwnershipOptionsViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        // Clearing first means the close-circle menu is not mixed with items added earlier.
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        // The logged screen name ends in transferownership, which is shorter than both the tag and
        // the layout name.
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_transferownership");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        setHasOptionsMenu(true);
    }
}
