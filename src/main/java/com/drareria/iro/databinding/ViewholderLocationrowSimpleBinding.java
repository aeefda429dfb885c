/*
 * Declares the two bindable slots of a simple location row: a LocationsActivity.State.Location and
 * a LocationsActivity.Handlers. Subclasses implement both setters, and the getters return the
 * stored values, which are null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_locationrow_simple: state, handlers.
 */
public abstract class ViewholderLocationrowSimpleBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.location.activity.LocationsActivity.State.Location mState;
    @Bindable
    protected com.drareria.iro.ui.location.activity.LocationsActivity.Handlers mHandlers;

    /**
     * _localFieldCount passes straight to ViewDataBinding and fixes how many observed slots the
     * subclass may register.
     */
    protected ViewholderLocationrowSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.State.Location state);

    @Nullable
    public com.drareria.iro.ui.location.activity.LocationsActivity.State.Location getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.location.activity.LocationsActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
