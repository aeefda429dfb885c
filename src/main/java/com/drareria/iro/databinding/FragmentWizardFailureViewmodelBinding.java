/*
 * Abstract binding base that keeps a BaseViewModel in a protected field and leaves setViewModel,
 * along with any observation and rebinding, to its subclass.
 */
package com.drareria.iro.databinding;

public abstract class FragmentWizardFailureViewmodelBinding extends android.databinding.ViewDataBinding {
    protected com.drareria.iro.framework.viewmodel.BaseViewModel mViewModel;

  protected FragmentWizardFailureViewmodelBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
    public abstract void setViewModel(com.drareria.iro.framework.viewmodel.BaseViewModel ViewModel);
}
