/*
 * Main dashboard page: it binds the shared DashboardViewModel plus ten secondary view models
 * (location, controller state, notification, weather, future events, usage, zones, switch
 * controllers, quick run and remote) into one layout. The layout can then read all of that state
 * directly. Each getter asks the activity-scoped ViewModelProvider again instead of caching the
 * result, so the page always gets the instance shared with the other dashboard fragments.
 * Lifecycle callbacks go to a SwipeRefreshMixin after the superclass has handled them, in the same
 * order in every override.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDashboardDashboardBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.ZonesViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public class DashboardActivity$$DashboardFragment extends BaseViewModelDashboardFragment<FragmentDashboardDashboardBinding> {

  public static final String BACKSTACKTAG = "Dashboard";

  public static DashboardActivity$$DashboardFragment newInstance() {
    return new DashboardActivity$$DashboardFragment();
  }

  /**
   * Created with this fragment at construction; afterBindingCreated, onDestroy, onLowMemory,
   * onPause, onResume and onSaveInstanceState all forward to it.
   */
  private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public DashboardViewModel getViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(DashboardViewModel.class);
  }

  /**
   * Like every getter here, this queries the provider on each call; the provider creates the
   * instance on the first request for the activity and returns that same object afterwards.
   */
  public LocationViewModel getLocationViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
  }

  public ControllerStateViewModel getControllerStateViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(ControllerStateViewModel.class);
  }

  public NotificationViewModel getNotificationViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(NotificationViewModel.class);
  }

  public WeatherViewModel getWeatherViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(WeatherViewModel.class);
  }

  public FutureEventsViewModel getFutureEventsViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(FutureEventsViewModel.class);
  }

  public UsageViewModel getUsageViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(UsageViewModel.class);
  }

  public ZonesViewModel getZonesViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(ZonesViewModel.class);
  }

  public SwitchControllersViewModel getSwitchControllersViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(SwitchControllersViewModel.class);
  }

  public QuickRunViewModel getQuickRunViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(QuickRunViewModel.class);
  }

  public RemoteViewModel getRemoteViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(RemoteViewModel.class);
  }

  @Override
  protected void bindViewModel(FragmentDashboardDashboardBinding binding, DashboardViewModel viewModel) {
    // bindViewModel supplies only the primary model, so every other layout variable is filled from
    // its getter here; a new view-model variable in the layout needs a matching setter call, or
    // data binding leaves it null.
    binding.setViewModel(viewModel);
    binding.setLocationViewModel(getLocationViewModel());
    binding.setControllerStateViewModel(getControllerStateViewModel());
    binding.setNotificationViewModel(getNotificationViewModel());
    binding.setWeatherViewModel(getWeatherViewModel());
    binding.setFutureEventsViewModel(getFutureEventsViewModel());
    binding.setUsageViewModel(getUsageViewModel());
    binding.setZonesViewModel(getZonesViewModel());
    binding.setSwitchControllersViewModel(getSwitchControllersViewModel());
    binding.setQuickRunViewModel(getQuickRunViewModel());
    // The remote view model is bound here too, so the dashboard shows remote-player state
    // alongside its own cards.
    binding.setRemoteViewModel(getRemoteViewModel());
  }

  @Override
  public void afterBindingCreated(Bundle savedInstanceState) {
    super.afterBindingCreated(savedInstanceState);
    // The superclass finishes its post-inflation setup before the swipe-refresh mixin attaches to
    // the binding.
    mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mixinSwipeRefreshMixin.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mixinSwipeRefreshMixin.onLowMemory();
  }

  @Override
  public void onPause() {
    super.onPause();
    mixinSwipeRefreshMixin.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mixinSwipeRefreshMixin.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The mixin adds its state to the same bundle after the fragment's own state has been saved.
    mixinSwipeRefreshMixin.onSaveInstanceState(outState);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_dashboard_dashboard;
  }
}
