/*
 * Shows the utility account-entry step of controller onboarding. It is bound to the
 * UtilityProgramViewModel held by the host activity, so data kept there outlives this fragment
 * while the activity lives. The screen uses a light status bar and the back-stack tag
 * UtilityAccountEntry. It logs a screen-view event on creation and shows only the close-circle
 * menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingUtilityaccountentryBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$UtilityAccountEntryFragment extends BaseViewModelFragment<FragmentControlleronboardingUtilityaccountentryBinding, UtilityProgramViewModel> {
    public static ControllerOnboardingFragment$$UtilityAccountEntryFragment newInstance() {
        return new ControllerOnboardingFragment$$UtilityAccountEntryFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "UtilityAccountEntry";
    }

    @Override
    public UtilityProgramViewModel getViewModel() {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // this call is valid only while the fragment has a host activity.
        return new ViewModelProvider(requireActivity()).get(UtilityProgramViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_utilityaccountentry;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingUtilityaccountentryBinding binding, UtilityProgramViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // The layout's binding expressions get their UtilityProgramViewModel from this setter.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing drops menu items that are already present, so the close entry is the only item.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        // The event carries one parameter, the screen name
        // controlleronboarding_utilityaccountentry.
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_utilityaccountentry");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        // Without this call onCreateOptionsMenu is not invoked, and the close-circle menu never
        // shows.
        setHasOptionsMenu(true);
    }
}
