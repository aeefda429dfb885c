/*
 * Declares the bindable slots for the tile-grid row, with a DeviceTiles as state and a
 * ProPropertiesViewModel as handlers. The setters are left to subclasses so they can mark the row
 * dirty. The getters return the stored field, which is null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_proproperties_tiles: state, handlers.
 */
public abstract class ViewholderPropropertiesTilesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.pro.model.DeviceTiles mState;
    @Bindable
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mHandlers;

    protected ViewholderPropropertiesTilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the value, mark the state bit and request a rebind.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.pro.model.DeviceTiles state);

    @Nullable
    public com.drareria.iro.ui.pro.model.DeviceTiles getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getHandlers() {
        return mHandlers;
    }
}
