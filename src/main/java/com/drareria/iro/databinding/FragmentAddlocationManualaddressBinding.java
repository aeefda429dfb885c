/*
 * Declares the variables for the manual-address layout binding, typed as DeviceSetupShim state and
 * DeviceSetupHandlersShim handlers rather than the AddLocationActivity types used by the other
 * add-location bindings. Subclasses store the values through setState and setHandlers, and
 * getHandlers returns the stored handlers.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim;
import com.drareria.iro.ui.location.state.DeviceSetupShim;

public abstract class FragmentAddlocationManualaddressBinding extends ViewDataBinding {


    protected DeviceSetupHandlersShim mHandlers;

    protected DeviceSetupShim mState;

    protected FragmentAddlocationManualaddressBinding(DataBindingComponent _bindingComponent,
                View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(DeviceSetupShim state);


    public abstract void setHandlers(DeviceSetupHandlersShim handlers);

    public DeviceSetupHandlersShim getHandlers() {
        return mHandlers;
    }

}
