/*
 * Holds the PhoneNumberState that the phone snippet layout binds to and returns it from getState.
 * setState is abstract: the concrete binding registers the state for observation, stores it in
 * mState and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_registration_phone: state.
 */
public abstract class SnippetRegistrationPhoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.framework.state.PhoneNumberState mState;

    protected SnippetRegistrationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.framework.state.PhoneNumberState state);

    @Nullable
    public com.drareria.iro.framework.state.PhoneNumberState getState() {
        return mState;
    }
}
