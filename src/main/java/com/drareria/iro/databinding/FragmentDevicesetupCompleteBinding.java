/*
 * Abstract binding for the setup-complete screen. It declares the DeviceSetupViewModel variable
 * and leaves applying it to the subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public abstract class FragmentDevicesetupCompleteBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel, which may be null.
   */
  protected DeviceSetupViewModel mViewModel;

  protected FragmentDevicesetupCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceSetupViewModel viewModel);
}
