/*
 * Base for the refine-geopoint layout. It holds the toolbar, the done button, the location frame,
 * the map view and an observable view model slot. The subclass finds these views, passes them to
 * the constructor and implements setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel;

public abstract class SnippetEdithomeRefinegeopointBinding extends ViewDataBinding {
  @Bindable
  protected RefineGeopointViewModel mViewModel;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final FrameLayout doneButton;

  @NonNull
  public final FrameLayout frameLayoutRefineLocation;

  @NonNull
  public final DrareriaMapView mapView;

  /**
   * Each view is stored once here; the fields are final, so they cannot be reassigned later.
   */
  protected SnippetEdithomeRefinegeopointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, FrameLayout doneButton,
      FrameLayout frameLayoutRefineLocation, DrareriaMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.doneButton = doneButton;
    this.frameLayoutRefineLocation = frameLayoutRefineLocation;
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable RefineGeopointViewModel viewModel);
}
