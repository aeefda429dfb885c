/*
 * Shows the main device-settings screen bound to the DeviceSettingsViewModel in the hosting
 * activity's view model store. Unlike the other screens here, it does not override getTitle.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDevicesettingsOverviewBinding;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

public class OverviewFragment
   extends BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsOverviewBinding> {
   public static OverviewFragment newInstance() {
      return new OverviewFragment();
   }

   public static final String BACKSTACKTAG = "Overview";

   @Override
   public final String getBackStackTag() {
      return BACKSTACKTAG;
   }

   @Override
   public DeviceSettingsViewModel getViewModel() {
      // Uses the activity scope, so this screen sees the same settings instance as the name,
      // master valve and technical info screens.
      return ViewModelProviders.of(getActivity()).get(DeviceSettingsViewModel.class);
   }


   @Override
   protected void bindViewModel(FragmentDevicesettingsOverviewBinding binding, DeviceSettingsViewModel viewModel) {
      binding.setViewModel(viewModel);
   }

   @Override
   public int getLayout() {
      return R.layout.fragment_devicesettings_overview;
   }
}
