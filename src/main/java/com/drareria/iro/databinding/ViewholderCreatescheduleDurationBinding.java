/*
 * Declares the binding for a duration row: sortHandle is exposed as a public view, and
 * BaseDurationAdapter.Handlers and a ZoneWithDuration state are the bindable variables, each set
 * through an abstract setter.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter;

public abstract class ViewholderCreatescheduleDurationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sortHandle;
    @Bindable
    protected BaseDurationAdapter.Handlers mHandlers;
    @Bindable
    protected ZoneWithDuration mState;

    /**
     * sortHandle is supplied through the constructor and cannot be reassigned afterwards.
     */
    protected ViewholderCreatescheduleDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView sortHandle) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.sortHandle = sortHandle;
    }
    public abstract void setHandlers(@Nullable BaseDurationAdapter.Handlers Handlers);
    public abstract void setState(@Nullable ZoneWithDuration State);

}
