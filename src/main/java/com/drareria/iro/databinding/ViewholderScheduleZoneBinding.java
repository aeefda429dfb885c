/*
 * Holds the values a zone row binds, a ScheduleZone as state and a ScheduleZonesViewModel as
 * handlers, and returns the last ones set. The setters are abstract so the subclass can mark dirty
 * bits and observe state whenever either changes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_zone: state, handlers.
 */
public abstract class ViewholderScheduleZoneBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setState; getState returns it, possibly null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone mState;
    /**
     * Holds the last value passed to setHandlers; getHandlers returns it, possibly null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel mHandlers;

    /**
     * The subclass passes 1 local field, for the observed state.
     */
    protected ViewholderScheduleZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel getHandlers() {
        return mHandlers;
    }
}
