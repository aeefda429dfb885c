/*
 * Declares the two variables of the wireless sensor row layout: a WirelessFlowMeter as state and
 * an AccessoriesViewModel as handlers. They are stored here and bound by the Impl subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_accessories_wirelesssensor: state, handlers.
 */
public abstract class ViewholderAccessoriesWirelesssensorBinding extends ViewDataBinding {
    /**
     * Here the state is a concrete meter model rather than a SelectableRow, and the Impl observes
     * it for property changes.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.accessories.model.WirelessFlowMeter mState;
    /**
     * The view model receives clicks on this row directly, with no callback interface in between.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel mHandlers;

    /**
     * The Impl passes 1, the one local field used for the observed state.
     */
    protected ViewholderAccessoriesWirelesssensorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.accessories.model.WirelessFlowMeter state);

    @Nullable
    public com.drareria.iro.ui.controller.accessories.model.WirelessFlowMeter getState() {
        return mState;
    }

    /**
     * Handlers are stored only and are not observed.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel getHandlers() {
        return mHandlers;
    }
}
