/*
 * Declares the views of a refine-location screen that its subclasses bind: a toolbar, a done
 * button, a container frame and a map view. It also holds a bindable RefineGeopointViewModel,
 * whose setter each subclass must implement.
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

public abstract class SnippetLocationRefinegeopointBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final FrameLayout doneButton;

  @NonNull
  public final FrameLayout frameLayoutRefineLocation;

  @NonNull
  public final DrareriaMapView mapView;

  @Bindable
  protected RefineGeopointViewModel mViewModel;

  /**
   * Stores the views located by the subclass. The local field count is passed on to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected SnippetLocationRefinegeopointBinding(Object _bindingComponent, View _root,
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
