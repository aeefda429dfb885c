/*
 * Abstract binding for a Wi-Fi troubleshooting content layout, holding one
 * WifiTroubleShootingViewModel that the implementing subclass receives through setViewModel.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel;

public abstract class SnippetWifitroubleshootingCantconnectcontentBinding extends ViewDataBinding {

  /**
   * Protected so the subclass's setViewModel can assign it.
   */
  protected WifiTroubleShootingViewModel mViewModel;

  protected SnippetWifitroubleshootingCantconnectcontentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(WifiTroubleShootingViewModel ViewModel);
}
