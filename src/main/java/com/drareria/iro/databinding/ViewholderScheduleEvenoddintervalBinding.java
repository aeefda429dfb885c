/*
 * Declares the bindable state and handlers of one EvenOddInterval row. The implementing subclass
 * fills the protected fields through its setters and binds the row from them. The getters return
 * the last values set, possibly null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_evenoddinterval: state, handlers.
 */
public abstract class ViewholderScheduleEvenoddintervalBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.EvenOddInterval mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel mHandlers;

    /**
     * The implementation passes one observable slot, which holds the handlers.
     */
    protected ViewholderScheduleEvenoddintervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.EvenOddInterval state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.EvenOddInterval getState() {
        return mState;
    }

    /**
     * Handlers are watched for changes, so a new odd-or-even selection inside them rechecks the
     * row.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel getHandlers() {
        return mHandlers;
    }
}
