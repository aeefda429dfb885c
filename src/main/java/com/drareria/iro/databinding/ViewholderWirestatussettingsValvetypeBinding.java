/*
 * Declares the two variables of a valve-type choice row in the wire-status settings: a ValveType
 * as state and a WireStatusValveTypeViewModel as handlers. Getters read the protected fields; the
 * subclass stores values through its setters and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wirestatussettings_valvetype: state, handlers.
 */
public abstract class ViewholderWirestatussettingsValvetypeBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.model.ValveType mState;
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel mHandlers;

    /**
     * The shown subclass passes 1, reserving the observed slot used by handlers.
     */
    protected ViewholderWirestatussettingsValvetypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.model.ValveType state);

    /**
     * Null until setState is called.
     */
    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.model.ValveType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel getHandlers() {
        return mHandlers;
    }
}
