/*
 * Holds the two values a schedule type row binds, a ScheduleType as state and a
 * ScheduleTypeViewModel as handlers, and returns the last ones set. The setters are abstract so
 * that the subclass that draws the row can also mark what must be redrawn.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_type: state, handlers.
 */
public abstract class ViewholderScheduleTypeBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setState; getState returns it as is, possibly null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType mState;
    /**
     * Holds the last value passed to setHandlers; the subclass observes it for changes.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel mHandlers;

    /**
     * Forwards the count of observed local fields to the base binding; the subclass passes 1.
     */
    protected ViewholderScheduleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel getHandlers() {
        return mHandlers;
    }
}
