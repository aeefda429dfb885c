/*
 * Declares the two layout variables of a soil row: a SoilType as state and a SoilTypeViewModel as
 * handlers. The getters return the stored fields directly. Setting either one goes through an
 * abstract setter, which ViewholderZoneSoiltypeBindingImpl implements by storing the value,
 * marking it dirty and asking for a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_zone_soiltype: state, handlers.
 */
public abstract class ViewholderZoneSoiltypeBinding extends ViewDataBinding {
    /**
     * Both fields stay null until their setters run. The implementation then shows no text and
     * leaves the radio button unchecked.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.model.SoilType mState;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.viewmodel.SoilTypeViewModel mHandlers;

    /**
     * The local field count reserves observable slots in the base class. The implementation passes
     * 1, for the handlers.
     */
    protected ViewholderZoneSoiltypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.SoilType state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.model.SoilType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.SoilTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.viewmodel.SoilTypeViewModel getHandlers() {
        return mHandlers;
    }
}
