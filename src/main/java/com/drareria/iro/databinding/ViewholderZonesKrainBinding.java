/*
 * Declares the state and handlers variables of the spray head offer row, a TopZoneButton and a
 * ZonesViewModel. Each getter returns whatever was last set, and each abstract setter is filled in
 * by the subclass so that it can flag the change and rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_zones_krain: state, handlers.
 */
public abstract class ViewholderZonesKrainBinding extends ViewDataBinding {
    /**
     * Holds the layout's state variable, which stays null until setState is called.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.dashboard.model.TopZoneButton mState;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel mHandlers;

    protected ViewholderZonesKrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.dashboard.model.TopZoneButton state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.dashboard.model.TopZoneButton getState() {
        return mState;
    }

    /**
     * An implementation stores the view model and requests a rebind; both taps on the row are sent
     * to this object.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel getHandlers() {
        return mHandlers;
    }
}
