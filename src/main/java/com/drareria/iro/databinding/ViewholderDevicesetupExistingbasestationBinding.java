/*
 * Declares the existing-base-station row's bindable variables, a BaseStation as state and a
 * ValveWifiOnboardingViewModel as handlers, with getters that return the stored fields. The
 * setters are abstract and left to a subclass, which stores each value, sets its dirty bit and
 * requests a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_devicesetup_existingbasestation: state, handlers.
 */
public abstract class ViewholderDevicesetupExistingbasestationBinding extends ViewDataBinding {
    /**
     * Null until setState is called; the subclass shows its serial number and passes it on when
     * the row is tapped.
     */
    @Bindable
    protected com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation mState;
    @Bindable
    protected com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel mHandlers;

    protected ViewholderDevicesetupExistingbasestationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation state);

    @Nullable
    public com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel getHandlers() {
        return mHandlers;
    }
}
