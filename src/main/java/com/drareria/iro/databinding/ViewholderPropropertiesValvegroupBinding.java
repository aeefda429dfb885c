/*
 * Declares the bindable slots for a valve-group row, with a ValveGroup as state and a
 * ProPropertiesViewModel as handlers. Subclass setters must mark the row dirty and request a
 * rebind. The getters only return the stored fields, which stay null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_proproperties_valvegroup: state, handlers.
 */
public abstract class ViewholderPropropertiesValvegroupBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.pro.model.ValveGroup mState;
    @Bindable
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mHandlers;

    protected ViewholderPropropertiesValvegroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.pro.model.ValveGroup state);

    @Nullable
    public com.drareria.iro.ui.pro.model.ValveGroup getState() {
        return mState;
    }

    /**
     * In the subclass, handlers are an input to the row's status text as well as the target of
     * taps.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getHandlers() {
        return mHandlers;
    }
}
