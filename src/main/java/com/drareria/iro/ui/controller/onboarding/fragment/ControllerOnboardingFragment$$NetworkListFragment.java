/*
 * Shows the network-list step of controller onboarding, bound to the SelectNetworkViewModel held
 * by the host activity. State written to that view model therefore outlives this fragment for as
 * long as the activity lives. The screen uses a light status bar and the back-stack tag
 * NetworkList. It logs a screen-view event when created and replaces the options menu with the
 * close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingNetworklistBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.SelectNetworkViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$NetworkListFragment extends BaseViewModelFragment<FragmentControlleronboardingNetworklistBinding, SelectNetworkViewModel> {
    public static ControllerOnboardingFragment$$NetworkListFragment newInstance() {
        return new ControllerOnboardingFragment$$NetworkListFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "NetworkList";
    }

    @Override
    public SelectNetworkViewModel getViewModel() {
        // ViewModelProvider keyed to requireActivity() returns the existing instance if the
        // activity already has one, and creates one only on the first request.
        return new ViewModelProvider(requireActivity()).get(SelectNetworkViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_networklist;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingNetworklistBinding binding, SelectNetworkViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // The generated binding receives the view model after the super call, and the layout's
        // expressions read from it.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing drops earlier menu items, so only the close-circle menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        // The bundle carries only the screen name. The event name comes from
        // FirebaseAnalytics.Event.SCREEN_VIEW.
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_networklist");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        setHasOptionsMenu(true);
    }
}
