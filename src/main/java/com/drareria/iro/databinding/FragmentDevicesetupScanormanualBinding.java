/*
 * Declares the binding contract for the scan-or-manual setup screen. It exposes the toolbar and
 * holds the DeviceSetupShim model that the implementing binding receives through setViewModel and
 * passes on.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.location.state.DeviceSetupShim;

public abstract class FragmentDevicesetupScanormanualBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  protected DeviceSetupShim mViewModel;

  protected FragmentDevicesetupScanormanualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(@Nullable DeviceSetupShim viewModel);
}
