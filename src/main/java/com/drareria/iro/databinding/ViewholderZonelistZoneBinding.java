/*
 * Holds the two variables of a zone list row: the Zone it shows and the ZonesViewModel that gets
 * its taps. The setters are abstract, so the subclass can flag each change and ask for a rebind.
 * The getters return the last value set, which is null until a setter runs.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_zonelist_zone: state, handlers.
 */
public abstract class ViewholderZonelistZoneBinding extends ViewDataBinding {
    /**
     * The subclass reads this when it fills the row's texts and again when the row is tapped.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.dashboard.model.Zone mState;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel mHandlers;

    protected ViewholderZonelistZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation stores the zone, flags it as changed and schedules a rebind, so the row's
     * texts follow the new value.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.dashboard.model.Zone state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.dashboard.model.Zone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel getHandlers() {
        return mHandlers;
    }
}
