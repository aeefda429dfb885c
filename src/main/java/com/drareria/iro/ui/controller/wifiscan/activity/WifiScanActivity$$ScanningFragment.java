/*
 * Scanning step of the Wi-Fi scan flow, bound to the shared WifiScanViewModel; while it is the
 * current fragment, WifiScanActivity ignores the back button.
 */
package com.drareria.iro.ui.controller.wifiscan.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifiscanScanningBinding;
import com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel;

public class WifiScanActivity$$ScanningFragment extends BaseViewModelWifiScanFragment<FragmentWifiscanScanningBinding> {
   
    
    public static WifiScanActivity$$ScanningFragment newInstance() {
        return new WifiScanActivity$$ScanningFragment();
    }
    
    public final String getBackStackTag() {
		return "Scanning";
	}
    
    public WifiScanViewModel getViewModel() {
		// Same activity-scoped lookup as the other steps, so whatever earlier steps wrote to the
		// view model is visible here.
		return new ViewModelProvider(requireActivity()).get(WifiScanViewModel.class);
    }
    
    protected void bindViewModel(FragmentWifiscanScanningBinding binding, WifiScanViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Pushed on the back stack as "Scanning", though back presses cannot pop it while it is on
     * screen.
     */
    public final boolean addToBackStack() {
		return true;
	}
    
    public int getLayout() {
        return R.layout.fragment_wifiscan_scanning;
    }
}
