/*
 * Shows the flow settings screen by binding its layout to a ControllerFlowSettingsViewModel kept
 * in the hosting activity's view model store. DeviceSettingsActivity checks for this fragment type
 * after back navigation to reset calibration edits.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDevicesettingsFlowsettingsBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devicesettings.viewmodel.ControllerFlowSettingsViewModel;

public class FlowSettingsFragment
   extends BaseViewModelFragment<FragmentDevicesettingsFlowsettingsBinding, ControllerFlowSettingsViewModel> {
   public static FlowSettingsFragment newInstance() {
      return new FlowSettingsFragment();
   }

   public static final String BACKSTACKTAG = "FlowSettings";

   @Override
   public final String getBackStackTag() {
      return BACKSTACKTAG;
   }

   @Override
   public ControllerFlowSettingsViewModel getViewModel() {
      // Activity-scoped, so this view model lives as long as the activity and not just this
      // screen.
      return ViewModelProviders.of(getActivity()).get(ControllerFlowSettingsViewModel.class);
   }


   @Override
   protected void bindViewModel(
      FragmentDevicesettingsFlowsettingsBinding binding, ControllerFlowSettingsViewModel viewModel) {
      // Hands the view model to the layout binding so its expressions read the flow settings.
      binding.setViewModel(viewModel);
   }

   @Override
   public int getLayout() {
      return R.layout.fragment_devicesettings_flowsettings;
   }

   @Override
   public int getTitle() {
      return R.string.devicesettings_flow;
   }
}
