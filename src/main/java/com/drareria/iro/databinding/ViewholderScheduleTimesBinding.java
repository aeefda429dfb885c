/*
 * Holds the two variables of a start or end row: a ScheduleTime as state and a
 * ScheduleTimesViewModel as handlers. The setters are left to the subclass, which flags the value
 * dirty and requests a rebind. The getters return the stored fields and perform no binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_times: state, handlers.
 */
public abstract class ViewholderScheduleTimesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.ScheduleTime mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTimesViewModel mHandlers;

    /**
     * Passes the component, the root view and the observed-field count through to ViewDataBinding.
     */
    protected ViewholderScheduleTimesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleTime state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.ScheduleTime getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTimesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTimesViewModel getHandlers() {
        return mHandlers;
    }
}
