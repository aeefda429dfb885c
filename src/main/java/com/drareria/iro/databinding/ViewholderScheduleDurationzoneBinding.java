/*
 * Declares the bindable zone state and duration handlers of one ScheduleZone row, plus a public
 * reference to the row's handle image. The implementing subclass supplies the handle from its
 * mapped views and fills the protected fields through its setters. The getters return the last
 * values set, possibly null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedule_durationzone: state, handlers.
 */
public abstract class ViewholderScheduleDurationzoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone mState;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel mHandlers;

    /**
     * Exposed so code outside the binding can reach the handle; the binding sets no text or
     * listener on it.
     */
    @NonNull
    public final android.widget.ImageView handle;

    /**
     * _localFieldCount is the number of observable slots; the implementation passes 1, used for
     * the zone state.
     */
    protected ViewholderScheduleDurationzoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView handle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handle = handle;
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel getHandlers() {
        return mHandlers;
    }
}
