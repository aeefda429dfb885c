/*
 * Screen for choosing a tempest station, pushed over the weather-intelligence overview. It reads
 * the same activity-scoped view model as the overview. The selection it edits is therefore the one
 * the host activity seeded before pushing it, and the layout binds straight to that view model.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWeatherintelligenceSelectrachiotempestBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class WeatherIntelligenceActivity$$SelectDrareriaTempestFragment
    extends BaseViewModelWeatherIntelligenceFragment<FragmentWeatherintelligenceSelectrachiotempestBinding> {

  public static WeatherIntelligenceActivity$$SelectDrareriaTempestFragment newInstance() {
    return new WeatherIntelligenceActivity$$SelectDrareriaTempestFragment();
  }

  @Override
  public final String getBackStackTag() {
    return "SelectDrareriaTempest";
  }

  @Override
  public WeatherIntelligenceViewModel getViewModel() {
    // Activity scope lets this screen share its instance with the overview screen instead of
    // starting from a fresh view model.
    return new ViewModelProvider(requireActivity())
        .get(WeatherIntelligenceViewModel.class);
  }

  @Override
  protected void bindViewModel( FragmentWeatherintelligenceSelectrachiotempestBinding binding, WeatherIntelligenceViewModel viewModel) {
    super.bindViewModel( binding, viewModel);
    binding.setViewModel(viewModel);
  }

  @Override
  public void onCreate( Bundle savedInstanceState) {
    super.onCreate( savedInstanceState);
  }

  @Override
  public final boolean addToBackStack() {
    // Kept on the back stack, so pressing back pops this screen and returns to the overview.
    return true;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_weatherintelligence_selectrachiotempest;
  }
}
