/*
 * Declares the binding contract for a locations-list row showing a valve group. A subclass
 * supplies the root view, then receives a ValveGroup as state and a LocationsViewModel as
 * handlers, storing them in protected fields for its binding pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ViewholderLocationValvegroupBinding extends androidx.databinding.ViewDataBinding {
    protected ViewholderLocationValvegroupBinding(Object bindingComponent,
                View root,
                int localFieldCount
                ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(@Nullable com.drareria.iro.ui.location.model.ValveGroup state);

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsViewModel handlers);

    protected com.drareria.iro.ui.location.model.ValveGroup mState;
    protected com.drareria.iro.ui.location.viewmodel.LocationsViewModel mHandlers;
}
