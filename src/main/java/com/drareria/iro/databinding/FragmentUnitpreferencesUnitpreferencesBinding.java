package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_unitpreferences_unitpreferences: state, handlers.
 */
public abstract class FragmentUnitpreferencesUnitpreferencesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity.State mState;
    @Bindable
    protected com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity.Handlers mHandlers;

    protected FragmentUnitpreferencesUnitpreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity.State state);

    @Nullable
    public com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity.State getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity.Handlers getHandlers() {
        return mHandlers;
    }
}
