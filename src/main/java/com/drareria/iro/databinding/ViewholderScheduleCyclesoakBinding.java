/*
 * Declares the variables of a cycle-and-soak option row: the CycleSoakOption shown and a
 * ScheduleCycleSoakViewModel acting as handlers. The setters are left to the implementing class.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_cyclesoak: state, handlers.
 */
public abstract class ViewholderScheduleCyclesoakBinding extends ViewDataBinding {
    /**
     * The option supplies the title and the type that the implementing class shows and compares
     * with the view model's selected type.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakOption mState;
    /**
     * The implementing class observes this view model, so its changes re-evaluate which option is
     * checked.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleCycleSoakViewModel mHandlers;

    /**
     * _localFieldCount is the number of observable slots; the implementing class passes 1, for the
     * view model.
     */
    protected ViewholderScheduleCyclesoakBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakOption state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakOption getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleCycleSoakViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleCycleSoakViewModel getHandlers() {
        return mHandlers;
    }
}
