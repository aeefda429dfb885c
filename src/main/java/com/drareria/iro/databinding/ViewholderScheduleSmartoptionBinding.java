/*
 * Holds the two variables of a smart-option row: a SmartOption as state and a
 * ScheduleSmartOptionsViewModel as handlers. The concrete subclass implements the setters so that
 * each one can mark its field dirty and schedule a rebind. The getters return the stored
 * references without binding anything.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_smartoption: state, handlers.
 */
public abstract class ViewholderScheduleSmartoptionBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.SmartOption mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleSmartOptionsViewModel mHandlers;

    /**
     * Hands the component, the root view and the observed-field count to ViewDataBinding as they
     * are.
     */
    protected ViewholderScheduleSmartoptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.SmartOption state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.SmartOption getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleSmartOptionsViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleSmartOptionsViewModel getHandlers() {
        return mHandlers;
    }
}
