/*
 * Declares the two variables of a valve-count choice row in the wire-status settings: a ValveCount
 * as state and a WireStatusValveCountViewModel as handlers. Getters read the protected fields; the
 * subclass stores values through its setters and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wirestatussettings_valvenumber: state, handlers.
 */
public abstract class ViewholderWirestatussettingsValvenumberBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.model.ValveCount mState;
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel mHandlers;

    /**
     * The subclass passes 1 here, one observed slot that handlers takes.
     */
    protected ViewholderWirestatussettingsValvenumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.model.ValveCount state);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.model.ValveCount getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel handlers);

    /**
     * Null until setHandlers is called; the row then leaves its radio button unchecked and ignores
     * taps.
     */
    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel getHandlers() {
        return mHandlers;
    }
}
