/*
 * Declares the state and handlers variables for a concrete binding, with abstract setters the
 * concrete class implements to record its own dirty bits, and a getter that returns the stored
 * handlers.
 */
package com.drareria.iro.databinding;

import android.view.View;

public abstract class FragmentAddlocationValidategeopointBinding extends android.databinding.ViewDataBinding {

    // variables
    protected com.drareria.iro.ui.location.state.DeviceSetupShim mState;
    protected com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim mHandlers;

    protected FragmentAddlocationValidategeopointBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(com.drareria.iro.ui.location.state.DeviceSetupShim State);
    public abstract void setHandlers(com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim Handlers);
    public com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim getHandlers() {
        return mHandlers;
    }
}
