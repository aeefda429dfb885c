/*
 * Overlay layer holding two bottom sheets, quick run and the remote player, which float above the
 * dashboard pages. afterBindingCreated looks up both sheets' BottomSheetBehavior from the inflated
 * layout and ties a toolbar to each. The show, hide and collapse methods then only set states on
 * those stored behaviors, so none of them may run before the binding exists, while bottomSheets is
 * still null. hideStackedElement lets the host close an expanded sheet. Quick-run and remote view
 * models are bound alongside the shared DashboardViewModel.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDashboardGlobaloverlayBinding;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.utils.BottomSheetUtils;

public class DashboardActivity$$GlobalOverlayFragment extends BaseViewModelDashboardFragment<FragmentDashboardGlobaloverlayBinding> {

  public static final String BACKSTACKTAG = "GlobalOverlay";

  public static DashboardActivity$$GlobalOverlayFragment newInstance() {
    return new DashboardActivity$$GlobalOverlayFragment();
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

  public QuickRunViewModel getQuickRunViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(QuickRunViewModel.class);
  }

  public RemoteViewModel getRemoteViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(RemoteViewModel.class);
  }

  @Override
  protected void bindViewModel(FragmentDashboardGlobaloverlayBinding binding, DashboardViewModel viewModel) {
    binding.setViewModel(viewModel);
    binding.setQuickRunViewModel(getQuickRunViewModel());
    binding.setRemoteViewModel(getRemoteViewModel());
  }

  /**
   * Index 0 is the quick-run sheet and index 1 the remote player, fixed by the array built in
   * afterBindingCreated; the methods below depend on that order.
   */
  private BottomSheetBehavior[] bottomSheets;

  public final void showQuickrun() {
    // Expanding goes through the behavior, which then reports the new state to its callbacks; the
    // host activity's bottomSheetOpened is what updates the view models.
    bottomSheets[0].setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  public final void hideQuickrun() {
    bottomSheets[0].setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  public final void collapseQuickrun() {
    bottomSheets[0].setState(BottomSheetBehavior.STATE_COLLAPSED);

  }

  public final void showRemoteplayer() {
    bottomSheets[1].setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  /**
   * The remote player has no hide method here, only expand and collapse.
   */
  public final void collapseRemoteplayer() {
    bottomSheets[1].setState(BottomSheetBehavior.STATE_COLLAPSED);
  }


  @Override
  public boolean hideStackedElement() {
    // Sheets are checked in array order and only the first expanded one is hidden; returning true
    // tells the caller the request was consumed. If both were expanded, quick run is hidden and
    // the remote player stays expanded until the next call; false means no sheet was expanded.
    for (BottomSheetBehavior stackedElement : bottomSheets) {
      if (stackedElement.getState() == BottomSheetBehavior.STATE_EXPANDED) {
        stackedElement.setState(BottomSheetBehavior.STATE_HIDDEN);
        return true;
      }
    }
    return false;
  }

  @Override
  public void afterBindingCreated(Bundle savedInstanceState) {
    super.afterBindingCreated(savedInstanceState);
    // BottomSheetBehavior.from requires each view to be a CoordinatorLayout child whose behavior
    // is a BottomSheetBehavior, otherwise it throws; the array order is what indexes 0 and 1 above
    // rely on.
    bottomSheets = new BottomSheetBehavior[] {
        BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.quickrun)),
        BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.remote_player)),
    };
    // Each toolbar is linked to its own sheet: the quick-run toolbar to index 0 and the
    // now-playing toolbar to index 1.
    BottomSheetUtils.linkToolbarToBottomSheet(((Toolbar) getBinding().getRoot().findViewById(R.id.toolbar_quickrun)), bottomSheets[0], 0);
    BottomSheetUtils.linkToolbarToBottomSheet(((Toolbar) getBinding().getRoot().findViewById(R.id.toolbar_nowplaying)), bottomSheets[1], 0);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_dashboard_globaloverlay;
  }
}
