/*
 * Shows the technical info screen for the controller, bound to the activity-scoped
 * DeviceSettingsViewModel.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDevicesettingsTechnicalinfoBinding;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

public class TechnicalInfoFragment
   extends BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsTechnicalinfoBinding> {
   public static TechnicalInfoFragment newInstance() {
      return new TechnicalInfoFragment();
   }

   public static final String BACKSTACKTAG = "TechnicalInfo";

   @Override
   public final String getBackStackTag() {
      return BACKSTACKTAG;
   }

   @Override
   public DeviceSettingsViewModel getViewModel() {
      // Taken from the activity's store, so the same instance is shared with the other
      // device-settings fragments in this activity.
      return ViewModelProviders.of(getActivity()).get(DeviceSettingsViewModel.class);
   }


   @Override
   protected void bindViewModel(FragmentDevicesettingsTechnicalinfoBinding binding, DeviceSettingsViewModel viewModel) {
      // Exposes the view model to the layout's binding expressions.
      binding.setViewModel(viewModel);
   }

   @Override
   public int getLayout() {
      return R.layout.fragment_devicesettings_technicalinfo;
   }

   @Override
   public int getTitle() {
      return R.string.devicesettings_technicalinfo;
   }
}
