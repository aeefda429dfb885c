/*
 * Abstract binding for a naming screen with a toolbar and a DrareriaButton. It holds two
 * view-model variables, a DeviceSetupViewModel in mDeviceSetupViewModel and a NameHomeViewModel in
 * mViewModel, each with its own abstract setter that a subclass implements. The constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding and keeps the two
 * views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.NameHomeViewModel;

public abstract class FragmentDevicesetupNamehomeBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final DrareriaButton button;

  protected DeviceSetupViewModel mDeviceSetupViewModel;

  protected NameHomeViewModel mViewModel;

  protected FragmentDevicesetupNamehomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, DrareriaButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
  }

  public abstract void setDeviceSetupViewModel(DeviceSetupViewModel deviceSetupViewModel);

  public abstract void setViewModel(NameHomeViewModel viewModel);
}
