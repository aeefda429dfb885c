/*
 * Declares the two bindable variables of a calendar zone row: a CalendarZoneAdapter.Zone as state
 * and row callbacks as handlers. Subclasses keep them in the protected fields and apply them to
 * the row's views.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.schedules.adapter.CalendarZoneAdapter;

public abstract class ViewholderCalendarZoneBinding extends ViewDataBinding {
  @Nullable
  protected CalendarZoneAdapter.Zone mState;
  @Nullable
  protected ListViewHolders.RowCallbacks mHandlers;

  /**
   * localFieldCount is the number of observable slots the subclass reserves for variables it
   * watches.
   */
  protected ViewholderCalendarZoneBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setState(@Nullable CalendarZoneAdapter.Zone state);

  public abstract void setHandlers(@Nullable ListViewHolders.RowCallbacks handlers);
}
