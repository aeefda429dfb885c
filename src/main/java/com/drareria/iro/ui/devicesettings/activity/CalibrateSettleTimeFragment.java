/*
 * Shows the settle-time calibration screen by inflating its layout and binding it to a
 * SettleTimeViewModel taken from the hosting activity's view model store. The activity scope keeps
 * the entered settle time alive across this fragment's own lifecycle.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDevicesettingsCalibratesettletimeBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.calibration.viewmodel.SettleTimeViewModel;

public class CalibrateSettleTimeFragment
   extends BaseViewModelFragment<FragmentDevicesettingsCalibratesettletimeBinding, SettleTimeViewModel> {
  public static CalibrateSettleTimeFragment newInstance() {
    return new CalibrateSettleTimeFragment();
  }

  public static final String BACKSTACKTAG = "CalibrateSettleTime";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public SettleTimeViewModel getViewModel() {
    // Looked up on the activity, not the fragment, so the same instance comes back each time while
    // the activity lives.
    return ViewModelProviders.of(getActivity()).get(SettleTimeViewModel.class);
  }


  @Override
  protected void bindViewModel(
    FragmentDevicesettingsCalibratesettletimeBinding binding, SettleTimeViewModel viewModel) {
    // Connects the view model to the layout's binding variable that its expressions read.
    binding.setViewModel(viewModel);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_devicesettings_calibratesettletime;
  }

  @Override
  public int getTitle() {
    return R.string.devicesettings_calibratesettletime;
  }
}
