package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_controllerevents_skipevent: state, handlers.
 */
public abstract class ViewholderControllereventsSkipeventBinding extends ViewDataBinding {
    /**
     * The skipped run shown; observed, so its property changes rebind the row.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.model.DayViewSkip mState;
    /**
     * Stored for the layout; no bound view reads from it.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel mHandlers;

    protected ViewholderControllereventsSkipeventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store and observe the skip and schedule a rebind.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.dayview.model.DayViewSkip state);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.model.DayViewSkip getState() {
        return mState;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel getHandlers() {
        return mHandlers;
    }
}
