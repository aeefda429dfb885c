/*
 * Declares the variables of a zone-selection row layout: a nullable WireStatusZone state and a
 * WireStatusSelectZonesViewModel as handlers, each in a protected @Bindable field with a getter.
 * The binding subclass implements the abstract setters, and its setState also observes the zone so
 * its property changes refresh the row. The getters return the last stored value, or null before
 * any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wirestatus_selectzone: state, handlers.
 */
public abstract class ViewholderWirestatusSelectzoneBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setState, which also registers it for change notifications.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone mState;
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel mHandlers;

    protected ViewholderWirestatusSelectzoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone state);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel getHandlers() {
        return mHandlers;
    }
}
