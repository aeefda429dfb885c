package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_button_save: handlers, state.
 */
public abstract class SnippetButtonSaveBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Object mHandlers;
    @Bindable
    protected java.lang.Object mState;

    protected SnippetButtonSaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable java.lang.Object handlers);

    @Nullable
    public java.lang.Object getHandlers() {
        return mHandlers;
    }

    public abstract void setState(@Nullable java.lang.Object state);

    @Nullable
    public java.lang.Object getState() {
        return mState;
    }
}
