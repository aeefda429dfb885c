/*
 * Abstract base for the zone row binding. It holds a ListViewHolders.SelectableRow state and
 * ListViewHolders.RowCallbacks handlers, and declares the setters a concrete binding implements to
 * store them.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public abstract class ViewholderCreatescheduleZoneBinding extends ViewDataBinding {
    protected ListViewHolders.SelectableRow mState;
    protected ListViewHolders.RowCallbacks mHandlers;

    protected ViewholderCreatescheduleZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(ListViewHolders.SelectableRow State);
    public abstract void setHandlers(ListViewHolders.RowCallbacks Handlers);
}
