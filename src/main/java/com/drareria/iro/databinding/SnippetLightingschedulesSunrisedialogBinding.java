/*
 * Declares the binding contract for the sunrise dialog snippet, holding the view model that the
 * concrete binding class reads when it binds.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel;

public abstract class SnippetLightingschedulesSunrisedialogBinding extends ViewDataBinding {
  /**
   * Set through setViewModel in the concrete class, and read there both when binding and inside
   * listener callbacks; it may be null.
   */
  protected LightScheduleTimeOfDayViewModel mViewModel;

  protected SnippetLightingschedulesSunrisedialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
