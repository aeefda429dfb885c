package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zonename: state, handlers.
 */
public abstract class FragmentSetupzonesZonenameBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State mState;
    @Bindable
    protected com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.Handlers mHandlers;

    protected FragmentSetupzonesZonenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State state);

    @Nullable
    public com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
