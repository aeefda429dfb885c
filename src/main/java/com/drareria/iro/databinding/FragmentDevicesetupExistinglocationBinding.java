/*
 * Abstract binding for a screen with a toolbar and a pull-to-refresh container, holding one
 * DeviceSetupViewModel variable in mViewModel. Its constructor passes the binding component, root
 * view and observed-field count straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public abstract class FragmentDevicesetupExistinglocationBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final SwipeRefreshLayout swiperefresh;

  protected DeviceSetupViewModel mViewModel;

  protected FragmentDevicesetupExistinglocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.swiperefresh = swiperefresh;
  }

  /**
   * The Impl subclass stores the model, watches it and schedules a rebind.
   */
  public abstract void setViewModel(DeviceSetupViewModel viewModel);
}
