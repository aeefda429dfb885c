/*
 * Shows the final screen of controller onboarding, bound through data binding to the
 * activity-scoped ControllerOnboardingCompleteViewModel. It declares back press disabled and a
 * light status bar, and it uses the back-stack tag Complete. It logs a screen-view event when
 * created and shows only the close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingCompleteBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingCompleteViewModel;

/**
 * Among these fragments, only this screen and the transfer-complete screen declare back press
 * disabled.
 */
@BaseViewModelFragment.BackPressFlags(disableBackPress = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$CompleteFragment extends BaseViewModelFragment<FragmentControlleronboardingCompleteBinding, ControllerOnboardingCompleteViewModel> {
    public static ControllerOnboardingFragment$$CompleteFragment newInstance() {
        return new ControllerOnboardingFragment$$CompleteFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "Complete";
    }

    @Override
    public ControllerOnboardingCompleteViewModel getViewModel() {
        // The view model is keyed to the host activity, so ViewModelProvider returns the same
        // instance for as long as that activity lives. requireActivity() throws if the fragment is
        // not attached.
        return new ViewModelProvider(requireActivity()).get(ControllerOnboardingCompleteViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_complete;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingCompleteBinding binding, ControllerOnboardingCompleteViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        // The menu is cleared on the line above, so the close-circle menu replaces anything added
        // earlier rather than being added to it.
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The event is sent from onCreate, so it fires when the fragment is created, not each time
        // its view is rebuilt.
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_complete");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        setHasOptionsMenu(true);
    }
}
