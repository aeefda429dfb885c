/*
 * Declares the bound variables of a setup zone row layout, a SetupZone as state and a
 * ZoneListViewModel as handlers, in protected fields that the generated subclass reads while
 * binding. Values go in through the abstract setters, which in the subclass shown also register
 * the state for change callbacks and mark dirty flags. The getters return the fields as stored.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_setupzones_zone: state, handlers.
 */
public abstract class ViewholderSetupzonesZoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.model.SetupZone mState;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel mHandlers;

    protected ViewholderSetupzonesZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.setup.model.SetupZone state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.model.SetupZone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel getHandlers() {
        return mHandlers;
    }
}
