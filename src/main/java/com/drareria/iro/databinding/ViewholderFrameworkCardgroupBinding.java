/*
 * Declares a binding whose only variable is a RecyclerView adapter, held in mState with a getter;
 * the subclass's setState stores it and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_framework_cardgroup: state.
 */
public abstract class ViewholderFrameworkCardgroupBinding extends ViewDataBinding {
    /**
     * The adapter itself is the state. Its type is raw, so an adapter of any view holder type
     * fits.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mState;

    protected ViewholderFrameworkCardgroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter state);

    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getState() {
        return mState;
    }
}
