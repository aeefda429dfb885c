/*
 * Declares the bindable state and handlers of one DailyInterval row. The implementing subclass
 * fills the protected fields through its setters and binds the row from them. The getters return
 * the last values set, which may be null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_dayinterval: state, handlers.
 */
public abstract class ViewholderScheduleDayintervalBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.DailyInterval mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel mHandlers;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the implementation
     * passes 1, the slot that holds the handlers.
     */
    protected ViewholderScheduleDayintervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the implementation can both store the value and schedule a rebind; a null state
     * leaves the row with a null title and unchecked.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.DailyInterval state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.DailyInterval getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel getHandlers() {
        return mHandlers;
    }
}
