/*
 * Abstract data-binding base for a calendar-day layout. It exposes two views to callers, a
 * LinearLayout and a DrareriaRatioImageView, and holds a protected CalendarDayViewModel slot that
 * a subclass fills and binds. The constructor forwards the binding component, root and
 * observed-slot count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.drareria.iro.framework.views.DrareriaRatioImageView;
import com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel;

public abstract class FragmentCalendardayDayviewBinding extends ViewDataBinding {
  public final LinearLayout forecast;

  public final DrareriaRatioImageView image;

  protected CalendarDayViewModel mViewModel;

  protected FragmentCalendardayDayviewBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout forecast, DrareriaRatioImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecast = forecast;
    this.image = image;
  }
}
