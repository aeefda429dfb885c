/*
 * Holds the two variables of an interval-type row: a ScheduleInterval as state and a
 * ScheduleIntervalViewModel as handlers. Storing a new value is left to the subclass, which flags
 * it dirty and requests a rebind. The getters only hand back the last stored field and never bind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_interval: state, handlers.
 */
public abstract class ViewholderScheduleIntervalBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.ScheduleInterval mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel mHandlers;

    /**
     * Forwards the component, the root view and the number of observed fields to ViewDataBinding
     * unchanged.
     */
    protected ViewholderScheduleIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleInterval state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.ScheduleInterval getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel getHandlers() {
        return mHandlers;
    }
}
