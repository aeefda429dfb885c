/*
 * Declares the bound variables of a zone usage row layout: a ZoneUsage as state and, as handlers,
 * the Handlers type nested in ZoneUsageAdapter rather than a view model. Both sit in protected
 * fields that a generated subclass reads while binding. The getters return the fields as stored,
 * and values go in through the abstract setters.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_usage_byzone: state, handlers.
 */
public abstract class ViewholderUsageByzoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.usage.model.ZoneUsage mState;
    @Bindable
    protected com.drareria.iro.ui.controller.usage.adapter.ZoneUsageAdapter.Handlers mHandlers;

    protected ViewholderUsageByzoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.usage.model.ZoneUsage state);

    @Nullable
    public com.drareria.iro.ui.controller.usage.model.ZoneUsage getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.usage.adapter.ZoneUsageAdapter.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.controller.usage.adapter.ZoneUsageAdapter.Handlers getHandlers() {
        return mHandlers;
    }
}
