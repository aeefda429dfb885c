/*
 * Declares the two variables the controller row layout binds: a Controller as state and a
 * ProPropertiesViewModel as handlers. The getters return the protected fields as they stand, so
 * they give whatever the subclass's setters last stored, or null before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_proproperties_controller: state, handlers.
 */
public abstract class ViewholderPropropertiesControllerBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.pro.model.Controller mState;
    @Bindable
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mHandlers;

    protected ViewholderPropropertiesControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation assigns mState, marks it dirty and requests a rebind; getState reads that
     * same field back.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.pro.model.Controller state);

    @Nullable
    public com.drareria.iro.ui.pro.model.Controller getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getHandlers() {
        return mHandlers;
    }
}
