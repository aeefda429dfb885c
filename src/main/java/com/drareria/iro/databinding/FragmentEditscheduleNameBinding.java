package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editschedule_name: state, handlers.
 */
public abstract class FragmentEditscheduleNameBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State mState;
    @Bindable
    protected com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.Handlers mHandlers;

    protected FragmentEditscheduleNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State state);

    @Nullable
    public com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
