/*
 * Shows the screen for naming the controller, bound to the activity-scoped DeviceSettingsViewModel
 * and opening with the soft keyboard.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDevicesettingsNameBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

/**
 * Asks the base fragment to always show the soft keyboard on this screen.
 */
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
public class NameFragment
   extends BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsNameBinding> {
   public static NameFragment newInstance() {
      return new NameFragment();
   }

   public static final String BACKSTACKTAG = "Name";

   @Override
   public final String getBackStackTag() {
      return BACKSTACKTAG;
   }

   @Override
   public DeviceSettingsViewModel getViewModel() {
      // Shares the activity's DeviceSettingsViewModel instance with the other device-settings
      // screens, so the name edited here is seen by them.
      return ViewModelProviders.of(getActivity()).get(DeviceSettingsViewModel.class);
   }


   @Override
   protected void bindViewModel(FragmentDevicesettingsNameBinding binding, DeviceSettingsViewModel viewModel) {
      binding.setViewModel(viewModel);
   }

   @Override
   public int getLayout() {
      return R.layout.fragment_devicesettings_name;
   }

   @Override
   public int getTitle() {
      return R.string.devicesettings_name;
   }
}
