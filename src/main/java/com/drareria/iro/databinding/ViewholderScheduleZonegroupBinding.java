/*
 * Holds the values a zone group row binds, a ScheduleZoneGroup as state and a
 * ScheduleZonesViewModel as handlers, and returns the last ones set. The abstract setters let the
 * subclass mark what to redraw.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_zonegroup: state, handlers.
 */
public abstract class ViewholderScheduleZonegroupBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setState; getState returns it, possibly null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup mState;
    /**
     * In the subclass, this is handed to the adapter built for the group's zones rather than read
     * by this row's own views.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel mHandlers;

    /**
     * The subclass passes 0, so neither value is observed for changes.
     */
    protected ViewholderScheduleZonegroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel getHandlers() {
        return mHandlers;
    }
}
