/*
 * Abstract base for the schedule-type row binding. It holds the TypeAdapter.Type state and the
 * ListViewHolders.RowCallbacks handlers read by the concrete binding, exposes the bar ImageView,
 * and declares setters that store each variable.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.ui.controller.schedules.create.adapter.TypeAdapter;

public abstract class ViewholderCreatescheduleTypeBinding extends ViewDataBinding {
    public final ImageView bar;
    protected TypeAdapter.Type mState;
    protected ListViewHolders.RowCallbacks mHandlers;

    protected ViewholderCreatescheduleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bar) {
        super(_bindingComponent, _root, _localFieldCount);
        // bar is supplied by the subclass from its bindings array and is only stored here.
        this.bar = bar;
    }
    public abstract void setState(TypeAdapter.Type State);
    public abstract void setHandlers(ListViewHolders.RowCallbacks Handlers);
}
