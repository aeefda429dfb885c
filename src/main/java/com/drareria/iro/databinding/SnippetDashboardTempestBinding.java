/*
 * Base binding for a dashboard Tempest tile. It exposes a chevron image, a label text view and a
 * station image from the layout, and holds a TempestControllerIntegrationViewModel that a subclass
 * sets.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel;

public abstract class SnippetDashboardTempestBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView chevron;

  public final TextView dashboardTempestLabelTextview;

  public final ImageView tempestStationImageview;

  /**
   * The constructor leaves this null, and only a subclass's
   * setTempestControllerIntegrationViewModel assigns it.
   */
  protected TempestControllerIntegrationViewModel mTempestControllerIntegrationViewModel;

  /**
   * The views arrive already resolved, and this base class only stores them.
   */
  protected SnippetDashboardTempestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, TextView dashboardTempestLabelTextview,
      ImageView tempestStationImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.dashboardTempestLabelTextview = dashboardTempestLabelTextview;
    this.tempestStationImageview = tempestStationImageview;
  }

  public abstract void setTempestControllerIntegrationViewModel(
      TempestControllerIntegrationViewModel tempestControllerIntegrationViewModel);
}
