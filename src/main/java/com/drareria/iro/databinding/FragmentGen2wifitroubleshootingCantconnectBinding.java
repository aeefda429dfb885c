/*
 * Declares the binding contract for a layout driven by one Gen2WifiTroubleShootingViewModel.
 * Subclasses keep it in mViewModel and push it into their views when it is set.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

public abstract class FragmentGen2wifitroubleshootingCantconnectBinding extends ViewDataBinding {

  protected Gen2WifiTroubleShootingViewModel mViewModel;

  protected FragmentGen2wifitroubleshootingCantconnectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {

    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(Gen2WifiTroubleShootingViewModel mViewModel);
}
