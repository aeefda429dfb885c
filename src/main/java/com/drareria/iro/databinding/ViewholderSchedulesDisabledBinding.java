/*
 * Holds the values a disabled schedule row binds, a Schedule as state and a SchedulesViewModel as
 * handlers, and returns the last ones set. The abstract setters let the subclass mark what to
 * redraw.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedules_disabled: state, handlers.
 */
public abstract class ViewholderSchedulesDisabledBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setState; getState returns it, possibly null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.Schedule mState;
    /**
     * The subclass reads this only when a tap arrives, to route that tap.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel mHandlers;

    /**
     * The subclass passes 0, so neither value is observed.
     */
    protected ViewholderSchedulesDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.Schedule state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.Schedule getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel getHandlers() {
        return mHandlers;
    }
}
