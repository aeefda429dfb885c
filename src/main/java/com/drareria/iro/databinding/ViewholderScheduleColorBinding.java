/*
 * Declares the variables of a color swatch row: the color as a String and an
 * EditScheduleColorViewModel acting as handlers. The setters are left to the implementing class.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_color: state, handlers.
 */
public abstract class ViewholderScheduleColorBinding extends ViewDataBinding {
    /**
     * The state is the color string that the implementing class parses for the swatch and compares
     * with the view model's selected color.
     */
    @Bindable
    protected java.lang.String mState;
    /**
     * The handlers are the view model itself; the implementing class observes it so its changes
     * update the check mark.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel mHandlers;

    protected ViewholderScheduleColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable java.lang.String state);

    @Nullable
    public java.lang.String getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel getHandlers() {
        return mHandlers;
    }
}
