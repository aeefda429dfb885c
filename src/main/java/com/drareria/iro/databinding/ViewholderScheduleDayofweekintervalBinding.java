/*
 * Declares the bindable state and handlers of one DayOfWeekInterval row. The implementing subclass
 * fills the protected fields through its setters and reads them when binding. The getters return
 * the last values set, possibly null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_dayofweekinterval: state, handlers.
 */
public abstract class ViewholderScheduleDayofweekintervalBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel mHandlers;

    /**
     * The implementation passes one observable slot, which it uses for the state object.
     */
    protected ViewholderScheduleDayofweekintervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval getState() {
        return mState;
    }

    /**
     * Handlers are not watched for changes; setting them only stores them for the next tap.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel getHandlers() {
        return mHandlers;
    }
}
