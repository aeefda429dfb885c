/*
 * Declares the two bindable variables of the viewholder_directaccess_totalduration layout, a
 * StateWithZoneDurations and the duration adapter's Handlers, with getters that read the stored
 * fields back. The matching setters are abstract, and a subclass implements them to store the
 * value and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_directaccess_totalduration: state, handlers.
 */
public abstract class ViewholderDirectaccessTotaldurationBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.framework.state.zone.StateWithZoneDurations mState;
    @Bindable
    protected com.drareria.iro.ui.controller.directaccess.adapters.BaseDurationAdapter.Handlers mHandlers;

    /**
     * The local field count sizes ViewDataBinding's table of observed objects, and the
     * implementation passes 0, so neither variable is watched for property changes.
     */
    protected ViewholderDirectaccessTotaldurationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null state is accepted and stored as is.
     */
    public abstract void setState(@Nullable com.drareria.iro.framework.state.zone.StateWithZoneDurations state);

    @Nullable
    public com.drareria.iro.framework.state.zone.StateWithZoneDurations getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.directaccess.adapters.BaseDurationAdapter.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.controller.directaccess.adapters.BaseDurationAdapter.Handlers getHandlers() {
        return mHandlers;
    }
}
