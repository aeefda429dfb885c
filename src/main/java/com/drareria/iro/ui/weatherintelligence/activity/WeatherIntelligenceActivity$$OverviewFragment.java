/*
 * Shows the first weather-intelligence screen and adds pull-to-refresh. The fragment looks up the
 * view model shared through its host activity and hands it to the layout's data binding. It
 * forwards each listed lifecycle callback to a swipe-refresh helper right after the base class has
 * handled it. The helper is built when the fragment is constructed, so it exists before any
 * callback arrives.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWeatherintelligenceOverviewBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class WeatherIntelligenceActivity$$OverviewFragment
    extends BaseViewModelWeatherIntelligenceFragment<FragmentWeatherintelligenceOverviewBinding> {

  /**
   * Created with this fragment, so it can reach the fragment's binding and view. Each forwarding
   * override below calls it after super, so the base class finishes its own work first.
   */
  private final FragmentViewModelMixin.SwipeRefreshMixin swipeRefreshMixin =
      new FragmentViewModelMixin.SwipeRefreshMixin(this);

  public static WeatherIntelligenceActivity$$OverviewFragment newInstance() {
    return new WeatherIntelligenceActivity$$OverviewFragment();
  }

  @Override
  public final String getBackStackTag() {
    return "Overview";
  }

  @Override
  public WeatherIntelligenceViewModel getViewModel() {
    // Scoped to the host activity, not the fragment. This screen and the tempest selection screen
    // therefore get the same instance and see each other's changes.
    return new ViewModelProvider(requireActivity())
        .get(WeatherIntelligenceViewModel.class);
  }

  @Override
  protected void bindViewModel( FragmentWeatherintelligenceOverviewBinding binding, WeatherIntelligenceViewModel viewModel) {
    super.bindViewModel( binding, viewModel);
    // Exposes the view model to the layout expressions once the base class has done its own
    // binding.
    binding.setViewModel(viewModel);
  }

  @Override
  public void onCreate( Bundle savedInstanceState) {
    super.onCreate( savedInstanceState);
  }

  @Override
  public void afterBindingCreated( Bundle savedInstanceState) {
    super.afterBindingCreated( savedInstanceState);
    swipeRefreshMixin.afterBindingCreated( savedInstanceState);
  }

  @Override
  public void onActivityCreated( Bundle savedInstanceState) {
    super.onActivityCreated( savedInstanceState);
    swipeRefreshMixin.onActivityCreated( savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    swipeRefreshMixin.onDestroyView();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    swipeRefreshMixin.onLowMemory();
  }

  @Override
  public void onPause() {
    super.onPause();
    swipeRefreshMixin.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    swipeRefreshMixin.onResume();
  }

  @Override
  public void onSaveInstanceState( Bundle outState) {
    super.onSaveInstanceState( outState);
    swipeRefreshMixin.onSaveInstanceState( outState);
  }

  @Override
  public final boolean addToBackStack() {
    return true;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_weatherintelligence_overview;
  }
}
