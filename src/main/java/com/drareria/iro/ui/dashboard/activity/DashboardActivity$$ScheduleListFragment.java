/*
 * Schedule list page: it binds the shared DashboardViewModel with the calendar, schedule and
 * remote view models from the activity-scoped provider. Two mixins, swipe refresh and background
 * parallax, receive every lifecycle callback after the superclass, always in that same order.
 * DashboardActivity invalidates only the schedule view model when a refresh happens while this
 * page is current.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentSchedulesSchedulelistBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.schedules.state.CalendarViewModel;

public class DashboardActivity$$ScheduleListFragment extends BaseViewModelDashboardFragment<FragmentSchedulesSchedulelistBinding> {

  public static final String BACKSTACKTAG = "ScheduleList";

  public static DashboardActivity$$ScheduleListFragment newInstance() {
    return new DashboardActivity$$ScheduleListFragment();
  }

  /**
   * Both mixins are built at construction with this fragment; every callback below calls the
   * swipe-refresh mixin first and the parallax mixin second.
   */
  private final FragmentViewModelMixin.SwipeRefreshMixin mixinSwipeRefreshMixin = new FragmentViewModelMixin.SwipeRefreshMixin(this);
  private final FragmentViewModelMixin.BackgroundParallaxMixin mixinBackgroundParallaxMixin = new FragmentViewModelMixin.BackgroundParallaxMixin(this);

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
   * The calendar model lives in another package but is scoped to the same activity, so
   * DashboardActivity's mock or fetched calendar data reaches this layout.
   */
  public CalendarViewModel getCalendarViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(CalendarViewModel.class);
  }

  public ScheduleViewModel getScheduleViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(ScheduleViewModel.class);
  }

  public RemoteViewModel getRemoteViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(RemoteViewModel.class);
  }

  @Override
  protected void bindViewModel(FragmentSchedulesSchedulelistBinding binding, DashboardViewModel viewModel) {
    // Fills all four layout variables; the calendar and schedule models provide the list content,
    // and remote supplies the player state.
    binding.setViewModel(viewModel);
    binding.setCalendarViewModel(getCalendarViewModel());
    binding.setScheduleViewModel(getScheduleViewModel());
    binding.setRemoteViewModel(getRemoteViewModel());
  }

  @Override
  public void afterBindingCreated(Bundle savedInstanceState) {
    super.afterBindingCreated(savedInstanceState);
    // The superclass sets up the binding first, then each mixin attaches to it in turn.
    mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
    mixinBackgroundParallaxMixin.afterBindingCreated(savedInstanceState);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mixinSwipeRefreshMixin.onDestroy();
    mixinBackgroundParallaxMixin.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mixinSwipeRefreshMixin.onLowMemory();
    mixinBackgroundParallaxMixin.onLowMemory();
  }

  @Override
  public void onPause() {
    super.onPause();
    mixinSwipeRefreshMixin.onPause();
    mixinBackgroundParallaxMixin.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mixinSwipeRefreshMixin.onResume();
    mixinBackgroundParallaxMixin.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mixinSwipeRefreshMixin.onSaveInstanceState(outState);
    // Both mixins write into the same bundle after the fragment's state, in the same order as the
    // other callbacks.
    mixinBackgroundParallaxMixin.onSaveInstanceState(outState);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_schedules_schedulelist;
  }
}
