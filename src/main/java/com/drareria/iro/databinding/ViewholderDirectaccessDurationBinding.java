/*
 * Declares the duration row's bindable variables, a ZoneWithDuration as state and a
 * BaseDurationAdapter.Handlers as handlers, and exposes the row's sortHandle ImageView as a public
 * final field. The field is set once by the constructor. Getters return the stored variables, and
 * the setters are left abstract for a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_directaccess_duration: state, handlers.
 */
public abstract class ViewholderDirectaccessDurationBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.framework.state.zone.ZoneWithDuration mState;
    @Bindable
    protected com.drareria.iro.ui.controller.directaccess.adapters.BaseDurationAdapter.Handlers mHandlers;

    /**
     * Found by its id rather than by a binding tag; the subclass passes it in from slot 1 of its
     * bindings array.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView sortHandle;

    protected ViewholderDirectaccessDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView sortHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortHandle = sortHandle;
    }

    public abstract void setState(@Nullable com.drareria.iro.framework.state.zone.ZoneWithDuration state);

    @Nullable
    public com.drareria.iro.framework.state.zone.ZoneWithDuration getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.directaccess.adapters.BaseDurationAdapter.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.controller.directaccess.adapters.BaseDurationAdapter.Handlers getHandlers() {
        return mHandlers;
    }
}
