/*
 * Declares the bindable variables of the viewholder_duplicateschedule_zonegroup layout: a
 * ScheduleZoneGroup and the ScheduleZonesViewModel that its nested zone list needs. The getters
 * return the stored fields, and the abstract setters are implemented to set dirty bits and request
 * a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_duplicateschedule_zonegroup: state, handlers.
 */
public abstract class ViewholderDuplicatescheduleZonegroupBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZoneGroup mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel mHandlers;

    /**
     * The implementation passes zero local fields, so a group is read only when it is set, never
     * watched.
     */
    protected ViewholderDuplicatescheduleZonegroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZoneGroup state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZoneGroup getState() {
        return mState;
    }

    /**
     * The handlers are needed, together with the group's zones, before the nested list can be
     * given an adapter.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel getHandlers() {
        return mHandlers;
    }
}
