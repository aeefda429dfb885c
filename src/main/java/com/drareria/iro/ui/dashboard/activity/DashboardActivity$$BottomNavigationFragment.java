/*
 * Binds the activity-scoped DashboardViewModel into the bottom navigation layout and forwards each
 * lifecycle callback to a BottomNavigationMixin once the superclass has handled it. The view model
 * comes from ViewModelProviders.of(getActivity()), so every dashboard fragment hosted by the same
 * activity gets the same instance, and state changed through this bar is visible to the other
 * pages.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDashboardBottomnavigationBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;

public class DashboardActivity$$BottomNavigationFragment extends BaseViewModelDashboardFragment<FragmentDashboardBottomnavigationBinding> {

  /**
   * getBackStackTag returns this constant, so each back-stack entry for this fragment carries the
   * same tag.
   */
  public static final String BACKSTACKTAG = "BottomNavigation";

  public static DashboardActivity$$BottomNavigationFragment newInstance() {
    return new DashboardActivity$$BottomNavigationFragment();
  }

  /**
   * Built when the fragment is constructed, with this fragment passed in, so it exists before any
   * of the lifecycle overrides below forward to it.
   */
  private final FragmentViewModelMixin.BottomNavigationMixin mixinBottomNavigationMixin = new FragmentViewModelMixin.BottomNavigationMixin(this);

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public DashboardViewModel getViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(DashboardViewModel.class);
  }

  @Override
  protected void bindViewModel(FragmentDashboardBottomnavigationBinding binding, DashboardViewModel viewModel) {
    // Only the primary view model is bound; the layout has no other view-model variables to fill.
    binding.setViewModel(viewModel);
  }

  @Override
  public void afterBindingCreated(Bundle savedInstanceState) {
    super.afterBindingCreated(savedInstanceState);
    // The superclass runs first, so whatever it sets up after inflation is in place before the
    // mixin works on the binding.
    mixinBottomNavigationMixin.afterBindingCreated(savedInstanceState);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Mixin teardown follows the fragment's own, in the same super-then-mixin order used by every
    // override here.
    mixinBottomNavigationMixin.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mixinBottomNavigationMixin.onLowMemory();
  }

  @Override
  public void onPause() {
    super.onPause();
    mixinBottomNavigationMixin.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mixinBottomNavigationMixin.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The mixin writes into the same bundle after the superclass has saved its state.
    mixinBottomNavigationMixin.onSaveInstanceState(outState);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_dashboard_bottomnavigation;
  }
}
