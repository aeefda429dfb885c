/*
 * Shows the master valve screen bound to the DeviceSettingsViewModel in the hosting activity's
 * view model store.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDevicesettingsMastervalveBinding;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

public class MasterValveFragment
   extends BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsMastervalveBinding> {
   public static MasterValveFragment newInstance() {
      return new MasterValveFragment();
   }

   public static final String BACKSTACKTAG = "MasterValve";

   @Override
   public final String getBackStackTag() {
      return BACKSTACKTAG;
   }

   @Override
   public DeviceSettingsViewModel getViewModel() {
      // Every fragment fetching DeviceSettingsViewModel from the same activity gets one instance,
      // so edits here are visible to the overview, name and technical info screens.
      return ViewModelProviders.of(getActivity()).get(DeviceSettingsViewModel.class);
   }


   @Override
   protected void bindViewModel(FragmentDevicesettingsMastervalveBinding binding, DeviceSettingsViewModel viewModel) {
      // Sets the layout binding's view model variable.
      binding.setViewModel(viewModel);
   }

   @Override
   public int getLayout() {
      return R.layout.fragment_devicesettings_mastervalve;
   }

   @Override
   public int getTitle() {
      return R.string.devicesettings_mastervalve;
   }
}
