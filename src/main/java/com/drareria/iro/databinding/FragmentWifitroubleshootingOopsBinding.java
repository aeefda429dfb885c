/*
 * Abstract binding base that keeps the view model in a protected field for its subclass and leaves
 * setViewModel, observation and rebinding to that subclass.
 */
package com.drareria.iro.databinding;

public abstract class FragmentWifitroubleshootingOopsBinding extends android.databinding.ViewDataBinding {
    protected com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel mViewModel;

  protected FragmentWifitroubleshootingOopsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
    public abstract void setViewModel(com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel);
}
