/*
 * Declares the two variables of a property row in the controller purchase list: a Property as
 * state and a BaseControllerListViewModel as handlers. Getters read the protected fields; the
 * subclass stores values through its setters and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wirestatuspurchase_property: state, handlers.
 */
public abstract class ViewholderWirestatuspurchasePropertyBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devices.model.Property mState;
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel mHandlers;

    /**
     * The subclass passes 0 as _localFieldCount, so it observes neither variable.
     */
    protected ViewholderWirestatuspurchasePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.devices.model.Property state);

    /**
     * Null until setState is called.
     */
    @Nullable
    public com.drareria.iro.ui.devices.model.Property getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel getHandlers() {
        return mHandlers;
    }
}
