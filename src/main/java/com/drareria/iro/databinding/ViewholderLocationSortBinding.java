package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_location_sort: state, handlers.
 */
public abstract class ViewholderLocationSortBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.location.adapter.LocationSortAdapter.Row mState;
    @Bindable
    protected com.drareria.iro.ui.location.adapter.LocationSortAdapter.Handlers mHandlers;

    protected ViewholderLocationSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.location.adapter.LocationSortAdapter.Row state);

    @Nullable
    public com.drareria.iro.ui.location.adapter.LocationSortAdapter.Row getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.location.adapter.LocationSortAdapter.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.location.adapter.LocationSortAdapter.Handlers getHandlers() {
        return mHandlers;
    }
}
