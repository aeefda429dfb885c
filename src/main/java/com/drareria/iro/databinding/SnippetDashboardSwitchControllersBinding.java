/*
 * Declares the switch-controllers layout binding with handler and state slots, which a concrete
 * subclass fills through the two abstract setters.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;

public abstract class SnippetDashboardSwitchControllersBinding extends android.databinding.ViewDataBinding {

    protected SwitchControllersHandlers mHandlers;
    protected SwitchControllersViewModel mState;

    /**
     * localFieldCount is how many observable objects the subclass can watch.
     */
    protected SnippetDashboardSwitchControllersBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setHandlers(SwitchControllersHandlers Handlers);

    public abstract void setState(SwitchControllersViewModel State);
}
