/*
 * Declares the variables of a wiring-status list row layout: a nullable WireStatusList state and a
 * WireStatusListViewModel as handlers, each in a protected @Bindable field with a getter. The
 * binding subclass implements the abstract setters, which store the value, set a dirty bit and
 * request a rebind. The getters return the last stored value, or null before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wirestatus_listitem: state, handlers.
 */
public abstract class ViewholderWirestatusListitemBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setState; this row does not observe it for changes.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList mState;
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel mHandlers;

    protected ViewholderWirestatusListitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList state);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel getHandlers() {
        return mHandlers;
    }
}
