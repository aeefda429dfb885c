/*
 * Declares the two layout variables of a spray-head row: a GenericNozzleType as state and a
 * NozzleTypeViewModel as handlers. The getters return the stored fields directly. Setting either
 * one goes through an abstract setter, which ViewholderZoneSprayheadBindingImpl implements by
 * storing the value, marking it dirty and asking for a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_zone_sprayhead: state, handlers.
 */
public abstract class ViewholderZoneSprayheadBinding extends ViewDataBinding {
    /**
     * Both fields stay null until their setters run. The implementation then shows no text and
     * leaves the radio button unchecked.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType mState;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel mHandlers;

    /**
     * The local field count sets how many observable slots the base class reserves. The
     * implementation passes 1, for the handlers.
     */
    protected ViewholderZoneSprayheadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel getHandlers() {
        return mHandlers;
    }
}
