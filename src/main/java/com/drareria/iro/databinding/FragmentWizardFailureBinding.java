/*
 * Abstract binding base that holds the wizard failure Handlers and BaseState in protected fields,
 * which its subclass reads during binding and on clicks, and leaves both setters to that subclass.
 */
package com.drareria.iro.databinding;

public abstract class FragmentWizardFailureBinding extends androidx.databinding.ViewDataBinding {
    protected com.drareria.iro.ui.wizard.FailureFragment.Handlers mHandlers;
    protected com.drareria.iro.framework.state.BaseState mState;

  protected FragmentWizardFailureBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
    public abstract void setHandlers(com.drareria.iro.ui.wizard.FailureFragment.Handlers Handlers);

    public abstract void setState(com.drareria.iro.framework.state.BaseState State);
}
