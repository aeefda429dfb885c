/*
 * Declares a binding's controller state view model variable as a protected field with an abstract
 * setter for a subclass to implement, passing localFieldCount straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel;

public abstract class SnippetRainsensorStatusBinding extends ViewDataBinding {
    // variables
    protected ControllerStateViewModel mControllerStateViewModel;

    protected SnippetRainsensorStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setControllerStateViewModel(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel);
}
