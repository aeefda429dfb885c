/*
 * Holds the skipped-run model and the day view model used by the skipped-run row binding, with
 * getters returning whatever was last stored; the subclass implements both setters so it can
 * observe the model and schedule view updates.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_dayview_skipevent: state, handlers.
 */
public abstract class ViewholderDayviewSkipeventBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.model.DayViewSkip mState;
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel mHandlers;

    protected ViewholderDayviewSkipeventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented in the subclass, which registers the value for change tracking before storing
     * it.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.dayview.model.DayViewSkip state);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.model.DayViewSkip getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel getHandlers() {
        return mHandlers;
    }
}
