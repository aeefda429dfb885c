/*
 * Declares the bindable variables of a device card, a Device as state and a DevicesViewModel as
 * handlers, kept in the protected fields for subclasses to bind and use.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.devices.model.Device;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public abstract class ViewholderDevicesDeviceBinding extends ViewDataBinding {
  @Nullable
  protected Device mState;
  @Nullable
  protected DevicesViewModel mHandlers;

  protected ViewholderDevicesDeviceBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setState(@Nullable Device state);

  public abstract void setHandlers(@Nullable DevicesViewModel handlers);
}
