/*
 * Zones page: it binds the shared DashboardViewModel with the zones, quick-run and remote view
 * models and forwards lifecycle callbacks to a SwipeRefreshMixin after the superclass.
 * DashboardActivity opens on this page instead of the dashboard when its launch intent asks for
 * zones, and while it is current a refresh invalidates only the zones view model.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentZonesZonesBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.ZonesViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public class DashboardActivity$$ZonesFragment extends BaseViewModelDashboardFragment<FragmentZonesZonesBinding> {

  public static final String BACKSTACKTAG = "Zones";

  public static DashboardActivity$$ZonesFragment newInstance() {
    return new DashboardActivity$$ZonesFragment();
  }

  /**
   * Created at construction with this fragment; every lifecycle override below calls super first
   * and then this mixin.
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
   * The zone list read here is the same ZonesViewModel the activity checks in zonesAreLoaded
   * before opening calendar or run screens.
   */
  public ZonesViewModel getZonesViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(ZonesViewModel.class);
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
  protected void bindViewModel(FragmentZonesZonesBinding binding, DashboardViewModel viewModel) {
    binding.setViewModel(viewModel);
    // Quick run is bound alongside the zones, so the page can start a run from the zone list.
    binding.setZonesViewModel(getZonesViewModel());
    binding.setQuickRunViewModel(getQuickRunViewModel());
    binding.setRemoteViewModel(getRemoteViewModel());
  }

  @Override
  public void afterBindingCreated(Bundle savedInstanceState) {
    super.afterBindingCreated(savedInstanceState);
    // The binding exists and the superclass setup has finished before the swipe-refresh mixin
    // attaches to it.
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
    mixinSwipeRefreshMixin.onSaveInstanceState(outState);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_zones_zones;
  }
}
