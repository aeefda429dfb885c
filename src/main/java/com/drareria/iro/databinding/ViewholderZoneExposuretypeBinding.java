/*
 * Declares the two bindable variables of the exposure-type row, an ExposureType and its
 * ExposureTypeViewModel. The getters are concrete, and the setters are left to the subclass so
 * each write also marks the row dirty.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_zone_exposuretype: state, handlers.
 */
public abstract class ViewholderZoneExposuretypeBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setState without any change registration.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.model.ExposureType mState;
    /**
     * The implementation registers this for property changes in slot 0, so its changes refresh the
     * row.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.viewmodel.ExposureTypeViewModel mHandlers;

    protected ViewholderZoneExposuretypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.ExposureType state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.model.ExposureType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.ExposureTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.viewmodel.ExposureTypeViewModel getHandlers() {
        return mHandlers;
    }
}
