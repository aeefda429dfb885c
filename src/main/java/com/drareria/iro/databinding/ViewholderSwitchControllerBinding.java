/*
 * Abstract base for the switch-controller row binding. It holds the LocationViewModel state and
 * SwitchControllersHandlers that ViewholderSwitchControllerBindingImpl reads, and that subclass
 * implements setState and setHandlers.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;

public abstract class ViewholderSwitchControllerBinding extends ViewDataBinding {

    protected LocationViewModel mState;
    protected SwitchControllersHandlers mHandlers;

    protected ViewholderSwitchControllerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(LocationViewModel State);

    public abstract void setHandlers(SwitchControllersHandlers Handlers);

}
