package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_remote_zones: state, handlers.
 */
public abstract class FragmentRemoteZonesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.remote.activity.QuickRunWizard.State mState;
    @Bindable
    protected com.drareria.iro.ui.remote.activity.QuickRunWizard.Handlers mHandlers;

    protected FragmentRemoteZonesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.remote.activity.QuickRunWizard.State state);

    @Nullable
    public com.drareria.iro.ui.remote.activity.QuickRunWizard.State getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.remote.activity.QuickRunWizard.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.remote.activity.QuickRunWizard.Handlers getHandlers() {
        return mHandlers;
    }
}
