/*
 * Declares the bindable variables of the viewholder_duplicateschedule_zone layout: a ScheduleZone
 * row model and the ScheduleZonesViewModel that receives row taps. The getters return the stored
 * fields, and the abstract setters are left to the implementation, which also watches the zone for
 * property changes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_duplicateschedule_zone: state, handlers.
 */
public abstract class ViewholderDuplicatescheduleZoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZone mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel mHandlers;

    /**
     * The implementation passes one local field, the slot it uses to observe the ScheduleZone.
     */
    protected ViewholderDuplicatescheduleZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZone state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZone getState() {
        return mState;
    }

    /**
     * The same view model instance can be shared by every zone row, since each tap passes its own
     * zone to it.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel getHandlers() {
        return mHandlers;
    }
}
