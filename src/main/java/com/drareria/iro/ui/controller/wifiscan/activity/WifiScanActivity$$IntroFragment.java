/*
 * Intro step of the Wi-Fi scan flow and the fragment WifiScanActivity shows first; it inflates the
 * intro layout and binds it to the WifiScanViewModel shared with the host activity.
 */
package com.drareria.iro.ui.controller.wifiscan.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifiscanIntroBinding;
import com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel;

public class WifiScanActivity$$IntroFragment extends BaseViewModelWifiScanFragment<FragmentWifiscanIntroBinding> {
   
    
    public static WifiScanActivity$$IntroFragment newInstance() {
        return new WifiScanActivity$$IntroFragment();
    }
    
    /**
     * Tag under which this step is kept on the back stack, since addToBackStack returns true.
     */
    public final String getBackStackTag() {
		return "Intro";
	}
    
    public WifiScanViewModel getViewModel() {
		// Scoped to the host activity, so this returns the same WifiScanViewModel instance the
		// activity and the other scan fragments get; requireActivity throws IllegalStateException
		// if the fragment is not attached.
		return new ViewModelProvider(requireActivity()).get(WifiScanViewModel.class);
    }
    
    protected void bindViewModel(FragmentWifiscanIntroBinding binding, WifiScanViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    public final boolean addToBackStack() {
		return true;
	}
    
    public int getLayout() {
        return R.layout.fragment_wifiscan_intro;
    }
}
