/*
 * Declares the single bound variable of a daily usage row layout, a DailyUsage as state, in a
 * protected field that the generated subclass reads. It is set through the abstract setter so the
 * subclass can track changes, and getState reads it back unchanged.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_usage_byday: state.
 */
public abstract class ViewholderUsageBydayBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.usage.model.DailyUsage mState;

    protected ViewholderUsageBydayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.usage.model.DailyUsage state);

    @Nullable
    public com.drareria.iro.ui.controller.usage.model.DailyUsage getState() {
        return mState;
    }
}
