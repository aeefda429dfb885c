/*
 * Declares the incrementer row's two bindable variables: a state that carries a value, and the
 * callbacks that step it. How each setter observes the state and schedules a view refresh is left
 * to the concrete subclass. The getters only return what the last setter stored, so they give null
 * until a setter runs or after null was set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wizard_twolineincrementer: state, handlers.
 */
public abstract class ViewholderWizardTwolineincrementerBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.framework.views.ListViewHolders.SelectableRowWithValue mState;
    @Bindable
    protected com.drareria.iro.framework.views.ListViewHolders.RowCallbacksIncrementer mHandlers;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected ViewholderWizardTwolineincrementerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.framework.views.ListViewHolders.SelectableRowWithValue state);

    @Nullable
    public com.drareria.iro.framework.views.ListViewHolders.SelectableRowWithValue getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.framework.views.ListViewHolders.RowCallbacksIncrementer handlers);

    @Nullable
    public com.drareria.iro.framework.views.ListViewHolders.RowCallbacksIncrementer getHandlers() {
        return mHandlers;
    }
}
