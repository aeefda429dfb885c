package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_usageunitpreferences_main: state, handlers.
 */
public abstract class FragmentUsageunitpreferencesMainBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State mState;
    @Bindable
    protected com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.Handlers mHandlers;

    protected FragmentUsageunitpreferencesMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State state);

    @Nullable
    public com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
