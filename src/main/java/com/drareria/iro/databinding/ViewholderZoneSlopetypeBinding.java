/*
 * Declares the two layout variables of a slope row: a SlopeType as state and a SlopeTypeViewModel
 * as handlers. The getters return the stored fields directly. Setting either one goes through an
 * abstract setter, which ViewholderZoneSlopetypeBindingImpl implements by storing the value,
 * marking it dirty and asking for a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_zone_slopetype: state, handlers.
 */
public abstract class ViewholderZoneSlopetypeBinding extends ViewDataBinding {
    /**
     * Both fields stay null until their setters run. The implementation then shows no text and
     * leaves the radio button unchecked.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.model.SlopeType mState;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.viewmodel.SlopeTypeViewModel mHandlers;

    /**
     * The local field count reserves observable slots in the base class. The implementation passes
     * 1, for the handlers.
     */
    protected ViewholderZoneSlopetypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.SlopeType state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.model.SlopeType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.SlopeTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.viewmodel.SlopeTypeViewModel getHandlers() {
        return mHandlers;
    }
}
