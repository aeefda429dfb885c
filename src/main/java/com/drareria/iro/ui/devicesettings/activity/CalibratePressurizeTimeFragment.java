/*
 * Shows the pressurize-time calibration screen by inflating its layout and binding it to a
 * PressurizeTimeViewModel taken from the hosting activity's view model store. Because the view
 * model is scoped to the activity, the screen works on state that outlives this fragment.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentAccessoriesCalibratepressurizetimeBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.calibration.viewmodel.PressurizeTimeViewModel;

public class CalibratePressurizeTimeFragment
   extends BaseViewModelFragment<FragmentAccessoriesCalibratepressurizetimeBinding, PressurizeTimeViewModel> {
  public static CalibratePressurizeTimeFragment newInstance() {
    return new CalibratePressurizeTimeFragment();
  }

  public static final String BACKSTACKTAG = "CalibratePressurizeTime";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public PressurizeTimeViewModel getViewModel() {
    // The view model is scoped to the activity rather than the fragment, so entered values survive
    // this fragment being destroyed while the activity lives.
    return ViewModelProviders.of(getActivity()).get(PressurizeTimeViewModel.class);
  }


   @Override
   protected void bindViewModel(
      FragmentAccessoriesCalibratepressurizetimeBinding binding, PressurizeTimeViewModel viewModel) {
      // Exposes the view model to the layout's data-binding variable, so the layout's expressions
      // read it directly.
      binding.setViewModel(viewModel);
   }

  @Override
  public int getLayout() {
    return R.layout.fragment_accessories_calibratepressurizetime;
  }

  @Override
  public int getTitle() {
    return R.string.accessories_calibratepressurizetime;
  }
}
