/*
 * Abstract binding for a screen with a toolbar and a LocationPermissionsViewModel variable. It
 * exposes the toolbar as a public field, and the concrete subclass applies the view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.LocationPermissionsViewModel;

public abstract class FragmentDevicesetupAllowsettingswriteBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  /**
   * Holds the view model most recently given to setViewModel; it may be null.
   */
  protected LocationPermissionsViewModel mViewModel;

  protected FragmentDevicesetupAllowsettingswriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(@Nullable LocationPermissionsViewModel viewModel);
}
