/*
 * Shows the password step of the valve onboarding flow, binding
 * fragment_valveonboarding_hetpassword to NetworkPasswordViewModel, a ViewModel class from the
 * device setup package. Its annotations ask for the soft keyboard and a light status bar every
 * time it is shown. The ViewModel is held by the hosting activity, so a value typed here stays in
 * that instance when the user moves to another step or comes back to this one. On creation the
 * fragment logs a screen-view event and enables the options menu, which is replaced by the close
 * menu.
 */
package com.drareria.iro.ui.het.basestation.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentValveonboardingHetpasswordBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.KeyboardFlags;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;

@KeyboardFlags(showSoftKeyboard = Flag.ALWAYS)
@StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$HetPasswordFragment extends
        BaseViewModelFragment<FragmentValveonboardingHetpasswordBinding, NetworkPasswordViewModel> {
    public static ValveWifiOnboardingFragment$$HetPasswordFragment newInstance() {
        return new ValveWifiOnboardingFragment$$HetPasswordFragment();
    }

    @Override
    public NetworkPasswordViewModel getViewModel() {
        // requireActivity() throws IllegalStateException when called while the fragment is
        // detached, rather than returning null.
        return new ViewModelProvider(requireActivity()).get(NetworkPasswordViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingHetpasswordBinding binding, NetworkPasswordViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes items contributed elsewhere, so only the close menu remains after the inflate
        // below.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle_white, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_password");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // Needed so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "HetPassword";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_hetpassword;
    }
}
