/*
 * Abstract base binding holding a nullable ButtonHandlers and a nullable ButtonState; any concrete
 * subclass must implement setHandlers and setState, through which callers supply the two values.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

public abstract class SnippetButtonNextdoneBinding extends ViewDataBinding {

    @Nullable
    protected com.drareria.iro.handlers.ButtonHandlers mHandlers;
    @Nullable
    protected com.drareria.iro.state.ButtonState mState;

    protected SnippetButtonNextdoneBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandlers(@Nullable com.drareria.iro.handlers.ButtonHandlers handlers);
    public abstract void setState(@Nullable com.drareria.iro.state.ButtonState state);
}
