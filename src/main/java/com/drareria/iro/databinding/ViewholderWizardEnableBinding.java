/*
 * Declares an abstract binding for an enable step that carries an EnableableState and
 * EnableableHandlers in protected fields; a subclass implements the two setters that store and
 * bind them.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.handlers.EnableableHandlers;
import com.drareria.iro.state.EnableableState;

public abstract class ViewholderWizardEnableBinding extends ViewDataBinding {
    // variables
    protected EnableableState mState;
    protected EnableableHandlers mHandlers;

    /**
     * No views are exposed; only the observable slot count reaches the base class.
     */
    protected ViewholderWizardEnableBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setState(EnableableState State);
    public abstract void setHandlers(EnableableHandlers Handlers);
}
