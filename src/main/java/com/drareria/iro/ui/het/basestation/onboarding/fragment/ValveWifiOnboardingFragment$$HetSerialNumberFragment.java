/*
 * Shows the serial-number step of the valve onboarding flow, binding
 * fragment_valveonboarding_hetserialnumber to the ValveWifiOnboardingViewModel held by the hosting
 * activity. Because that ViewModel is activity-scoped, whatever this step stores in it can be read
 * by other steps that request the same class in the same activity. Its annotations ask for the
 * soft keyboard and a light status bar whenever it is shown. On creation it logs a screen-view
 * analytics event and enables the options menu, whose items are replaced with the close menu.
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
import com.drareria.iro.databinding.FragmentValveonboardingHetserialnumberBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.KeyboardFlags;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

@KeyboardFlags(showSoftKeyboard = Flag.ALWAYS)
@StatusBarFlags(lightStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$HetSerialNumberFragment extends
        BaseViewModelValveOnboardingFragment<FragmentValveonboardingHetserialnumberBinding> {
    public static ValveWifiOnboardingFragment$$HetSerialNumberFragment newInstance() {
        return new ValveWifiOnboardingFragment$$HetSerialNumberFragment();
    }

    @Override
    public ValveWifiOnboardingViewModel getViewModel() {
        // The class is requested through the activity's provider, so this fragment and every other
        // fragment of the activity asking for it get one shared instance.
        return new ViewModelProvider(requireActivity()).get(ValveWifiOnboardingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingHetserialnumberBinding binding,
            ValveWifiOnboardingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        inflater.inflate(R.menu.menu_close_circle_white, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_serialnumber");
        // getActivity() returns the host here, because onCreate runs only after the fragment has
        // been attached.
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "HetSerialNumber";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_hetserialnumber;
    }
}
