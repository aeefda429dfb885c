/*
 * Binds the view models for the "More" page: the shared DashboardViewModel plus the location,
 * controller state, weather, switch-controllers and remote view models, each requested from the
 * activity-scoped provider. It has no mixins and no lifecycle overrides, so everything beyond
 * binding comes from BaseViewModelDashboardFragment. DashboardActivity recognises this page by
 * type when it picks a help label, and it shows a live card before switching to it.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDashboardMoreBinding;
import com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public class DashboardActivity$$MoreFragment extends BaseViewModelDashboardFragment<FragmentDashboardMoreBinding> {

  public static final String BACKSTACKTAG = "More";

  public static DashboardActivity$$MoreFragment newInstance() {
    return new DashboardActivity$$MoreFragment();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public DashboardViewModel getViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(DashboardViewModel.class);
  }

  public LocationViewModel getLocationViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
  }

  public ControllerStateViewModel getControllerStateViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(ControllerStateViewModel.class);
  }

  public WeatherViewModel getWeatherViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(WeatherViewModel.class);
  }

  public SwitchControllersViewModel getSwitchControllersViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(SwitchControllersViewModel.class);
  }

  public RemoteViewModel getRemoteViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(RemoteViewModel.class);
  }

  @Override
  protected void bindViewModel(FragmentDashboardMoreBinding binding, DashboardViewModel viewModel) {
    // Only the five secondary models the settings layout declares are set; a layout variable added
    // later needs its own setter call here.
    binding.setViewModel(viewModel);
    binding.setLocationViewModel(getLocationViewModel());
    binding.setControllerStateViewModel(getControllerStateViewModel());
    binding.setWeatherViewModel(getWeatherViewModel());
    binding.setSwitchControllersViewModel(getSwitchControllersViewModel());
    binding.setRemoteViewModel(getRemoteViewModel());
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_dashboard_more;
  }
}
