/*
 * Abstract base for a locations map screen binding. It holds the map, toolbars, search field and
 * FAB container as public final views that the subclass constructor sets once, plus the
 * LocationsViewModel that the subclass's bindings read. setViewModel is left to the subclass,
 * which stores the model, observes it and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.framework.views.DrareriaToolbar;
import com.drareria.iro.framework.views.DrareriaTouchInterceptingRelativeLayout;
import com.drareria.iro.ui.location.viewmodel.LocationsViewModel;

public abstract class FragmentLocationsMapBinding extends ViewDataBinding {
  /**
   * The subclass wires clicks here to the view model's showBottomSheet.
   */
  @NonNull
  public final TextView bottomSheetButton;

  @NonNull
  public final CoordinatorLayout locationCoordinatorLayout;

  @NonNull
  public final DrareriaToolbar locationToolbar;

  @NonNull
  public final LinearLayout mapDetails;

  @NonNull
  public final DrareriaToolbar mapDetailsToolbar;

  @NonNull
  public final DrareriaMapView mapView;

  @NonNull
  public final DrareriaTouchInterceptingRelativeLayout mapWrapper;

  /**
   * The subclass attaches a text watcher that forwards each edit to the view model's
   * onSearchChanged.
   */
  @NonNull
  public final EditText searchControllers;

  /**
   * Its visibility follows the view model's isFabVisible.
   */
  @NonNull
  public final LinearLayout stackedFabContainer;

  /**
   * The subclass shows or hides this from the view model's searchVisible state.
   */
  @NonNull
  public final DrareriaToolbar stackedtoolbar;

  /**
   * Null until setViewModel runs, and the subclass reads it both during binding and at click time.
   */
  @Bindable
  protected LocationsViewModel mViewModel;

  /**
   * The subclass passes views positionally. Three DrareriaToolbars and two LinearLayouts share
   * types, so swapping two of them would compile but bind the wrong views.
   */
  protected FragmentLocationsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSheetButton, CoordinatorLayout locationCoordinatorLayout,
      DrareriaToolbar locationToolbar, LinearLayout mapDetails, DrareriaToolbar mapDetailsToolbar,
      DrareriaMapView mapView, DrareriaTouchInterceptingRelativeLayout mapWrapper,
      EditText searchControllers, LinearLayout stackedFabContainer, DrareriaToolbar stackedtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetButton = bottomSheetButton;
    this.locationCoordinatorLayout = locationCoordinatorLayout;
    this.locationToolbar = locationToolbar;
    this.mapDetails = mapDetails;
    this.mapDetailsToolbar = mapDetailsToolbar;
    this.mapView = mapView;
    this.mapWrapper = mapWrapper;
    this.searchControllers = searchControllers;
    this.stackedFabContainer = stackedFabContainer;
    this.stackedtoolbar = stackedtoolbar;
  }

  public abstract void setViewModel(@Nullable LocationsViewModel viewModel);
}
