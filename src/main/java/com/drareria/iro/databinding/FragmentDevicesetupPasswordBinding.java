/*
 * Declares the binding contract for the network password screen: a toolbar handle plus a
 * NetworkPasswordViewModel slot that the implementing binding fills through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;

public abstract class FragmentDevicesetupPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  /**
   * Holds the model most recently passed to setViewModel; the implementing binding reads it when
   * updating views.
   */
  protected NetworkPasswordViewModel mViewModel;

  protected FragmentDevicesetupPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(@Nullable NetworkPasswordViewModel viewModel);
}
