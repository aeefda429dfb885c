/*
 * Declares the bindable variables of a device location section, a Location as state and a
 * DevicesViewModel as handlers, held in the protected fields for subclasses to bind.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.devices.model.Location;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public abstract class ViewholderDevicesLocationBinding extends ViewDataBinding {
  @Nullable
  protected Location mState;
  @Nullable
  protected DevicesViewModel mHandlers;

  protected ViewholderDevicesLocationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setState(@Nullable Location state);

  public abstract void setHandlers(@Nullable DevicesViewModel handlers);
}
