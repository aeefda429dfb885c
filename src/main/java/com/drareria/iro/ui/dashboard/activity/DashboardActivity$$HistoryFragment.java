/*
 * History page: it binds the shared DashboardViewModel, a HistoryViewModel and the
 * RemoteViewModel, all taken from the activity-scoped provider, and forwards every lifecycle
 * callback to a SwipeRefreshMixin after the superclass. DashboardActivity checks for this
 * fragment's type to decide several things: it invalidates only history on refresh, loads further
 * history when the scroll reaches the bottom, and picks the history help label.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHistoryHistoryBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.HistoryViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public class DashboardActivity$$HistoryFragment extends BaseViewModelDashboardFragment<FragmentHistoryHistoryBinding> {

  public static final String BACKSTACKTAG = "History";

  public static DashboardActivity$$HistoryFragment newInstance() {
    return new DashboardActivity$$HistoryFragment();
  }

  /**
   * Created at construction with this fragment; each lifecycle override below forwards to it after
   * calling super.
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
   * The same HistoryViewModel instance is returned to DashboardActivity through the
   * activity-scoped provider, which is how its paging and invalidation reach this layout.
   */
  public HistoryViewModel getHistoryViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(HistoryViewModel.class);
  }

  public RemoteViewModel getRemoteViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(RemoteViewModel.class);
  }

  @Override
  protected void bindViewModel(FragmentHistoryHistoryBinding binding, DashboardViewModel viewModel) {
    // The primary model comes from bindViewModel's argument; history and remote are fetched here
    // so the layout can show past runs next to the player state.
    binding.setViewModel(viewModel);
    binding.setHistoryViewModel(getHistoryViewModel());
    binding.setRemoteViewModel(getRemoteViewModel());
  }

  @Override
  public void afterBindingCreated(Bundle savedInstanceState) {
    super.afterBindingCreated(savedInstanceState);
    // The superclass completes its setup before the mixin hooks swipe-to-refresh into the binding.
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
    // Mixin state is added to the bundle after the fragment's own.
    mixinSwipeRefreshMixin.onSaveInstanceState(outState);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_history_history;
  }
}
