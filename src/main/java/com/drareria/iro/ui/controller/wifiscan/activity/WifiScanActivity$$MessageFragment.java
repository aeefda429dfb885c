/*
 * Message step of the Wi-Fi scan flow: it inflates the message layout and binds it to the
 * WifiScanViewModel shared with the host activity.
 */
package com.drareria.iro.ui.controller.wifiscan.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifiscanMessageBinding;
import com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel;

public class WifiScanActivity$$MessageFragment extends BaseViewModelWifiScanFragment<FragmentWifiscanMessageBinding> {
   
    
    public static WifiScanActivity$$MessageFragment newInstance() {
        return new WifiScanActivity$$MessageFragment();
    }
    
    public final String getBackStackTag() {
		return "Message";
	}
    
    public WifiScanViewModel getViewModel() {
		// Looking the view model up on the activity's store, not the fragment's, lets state set
		// during earlier steps carry into this one.
		return new ViewModelProvider(requireActivity()).get(WifiScanViewModel.class);
    }
    
    protected void bindViewModel(FragmentWifiscanMessageBinding binding, WifiScanViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Sets the layout's viewModel variable so its binding expressions read from the shared
        // view model.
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
        return R.layout.fragment_wifiscan_message;
    }
}
