/*
 * Holds the watering-run model and the day view model behind a scheduled-run row, exposing them
 * through getters; storing a new value goes through the abstract setters so the subclass can mark
 * the row dirty and rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_dayview_waterevent: state, handlers.
 */
public abstract class ViewholderDayviewWatereventBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.model.DayViewRun mState;
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel mHandlers;

    protected ViewholderDayviewWatereventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null run is accepted and makes the subclass blank the row.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.dayview.model.DayViewRun state);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.model.DayViewRun getState() {
        // Null until setState is first called.
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel getHandlers() {
        return mHandlers;
    }
}
