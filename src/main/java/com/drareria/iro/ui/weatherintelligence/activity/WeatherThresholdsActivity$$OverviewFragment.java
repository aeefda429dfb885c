/*
 * First screen of the weather-thresholds activity. It fetches WeatherThresholdsViewModel scoped to
 * the host activity and binds it to the overview layout, with no refresh helper or extra lifecycle
 * work.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWeatherthresholdsOverviewBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class WeatherThresholdsActivity$$OverviewFragment
    extends BaseViewModelWeatherThresholdsFragment<FragmentWeatherthresholdsOverviewBinding> {


  public static WeatherThresholdsActivity$$OverviewFragment newInstance() {
    return new WeatherThresholdsActivity$$OverviewFragment();
  }

  @Override
  public final String getBackStackTag() {
    return "Overview";
  }

  @Override
  public WeatherThresholdsViewModel getViewModel() {
    // With activity scope, any fragment in this activity that asks for this class gets the same
    // instance.
    return new ViewModelProvider(requireActivity())
        .get(WeatherThresholdsViewModel.class);
  }

  @Override
  protected void bindViewModel( FragmentWeatherthresholdsOverviewBinding binding, WeatherThresholdsViewModel viewModel) {
    super.bindViewModel( binding, viewModel);
    binding.setViewModel(viewModel);
  }

  @Override
  public void onCreate( Bundle savedInstanceState) {
    super.onCreate( savedInstanceState);
  }

  @Override
  public final boolean addToBackStack() {
    // Pushed onto the back stack under the tag "Overview". The weather-intelligence overview uses
    // the same tag, but it lives in a separate activity.
    return true;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_weatherthresholds_overview;
  }
}
