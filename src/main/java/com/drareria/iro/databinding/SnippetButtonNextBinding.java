/*
 * Declares the handlers and state variables of the next-button layout, with getters over the
 * protected fields. The concrete subclass supplies the setters, and those setters write these
 * fields and schedule the rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_button_next: the next button, enabled by the state, clicked to the handlers.
 */
public abstract class SnippetButtonNextBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read by its click callback at click time, so this can be
     * null until a value is set.
     */
    @Bindable
    protected com.drareria.iro.framework.handlers.ButtonHandlers mHandlers;
    @Bindable
    protected com.drareria.iro.framework.state.ButtonState mState;

    protected SnippetButtonNextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.framework.handlers.ButtonHandlers handlers);

    @Nullable
    public com.drareria.iro.framework.handlers.ButtonHandlers getHandlers() {
        return mHandlers;
    }

    public abstract void setState(@Nullable com.drareria.iro.framework.state.ButtonState state);

    @Nullable
    public com.drareria.iro.framework.state.ButtonState getState() {
        return mState;
    }
}
