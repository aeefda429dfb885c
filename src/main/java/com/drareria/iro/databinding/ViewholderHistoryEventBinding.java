/*
 * Declares the bindable event slot for one history row: subclasses supply setState, while getState
 * returns whatever was last stored in mState, which is null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_history_event: state.
 */
public abstract class ViewholderHistoryEventBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.framework.state.StateWithEvents.HistoricEvent mState;

    /**
     * _localFieldCount goes straight to ViewDataBinding and gives the number of observed slots the
     * subclass may register.
     */
    protected ViewholderHistoryEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.framework.state.StateWithEvents.HistoricEvent state);

    @Nullable
    public com.drareria.iro.framework.state.StateWithEvents.HistoricEvent getState() {
        return mState;
    }
}
