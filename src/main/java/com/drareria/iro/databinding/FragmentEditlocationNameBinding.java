package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editlocation_name: state, handlers.
 */
public abstract class FragmentEditlocationNameBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.location.activity.EditLocationActivity.State mState;
    @Bindable
    protected com.drareria.iro.ui.location.activity.EditLocationActivity.Handlers mHandlers;

    protected FragmentEditlocationNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.location.activity.EditLocationActivity.State state);

    @Nullable
    public com.drareria.iro.ui.location.activity.EditLocationActivity.State getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.location.activity.EditLocationActivity.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.location.activity.EditLocationActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
