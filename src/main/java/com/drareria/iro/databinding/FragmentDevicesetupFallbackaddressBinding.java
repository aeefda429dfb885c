/*
 * Abstract binding for a screen with a toolbar and one FallbackAddressViewModel variable; the Impl
 * subclass implements setViewModel and feeds the model into two included layouts.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel;

public abstract class FragmentDevicesetupFallbackaddressBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  protected FallbackAddressViewModel mViewModel;

  protected FragmentDevicesetupFallbackaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(FallbackAddressViewModel viewModel);
}
