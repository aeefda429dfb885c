/*
 * Abstract binding for a screen with a toolbar and a ValveConnectivityViewModel. A subclass passes
 * the toolbar view in through the constructor and implements setViewModel to store the model and
 * schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.valves.settings.viewmodel.ValveConnectivityViewModel;

public abstract class FragmentEditvalveBluetoothstatusBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  /**
   * The subclass reads this when the TextView is clicked, and it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected ValveConnectivityViewModel mViewModel;

  protected FragmentEditvalveBluetoothstatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(@Nullable ValveConnectivityViewModel viewModel);
}
