/*
 * Keeps the usage top layout's single bound value, a state of any type, in a protected field that
 * subclasses assign in setState and that getState returns.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_usage_top: state.
 */
public abstract class SnippetUsageTopBinding extends ViewDataBinding {
    /**
     * Declared as Object, so any value or null fits.
     */
    @Bindable
    protected java.lang.Object mState;

    protected SnippetUsageTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable java.lang.Object state);

    @Nullable
    public java.lang.Object getState() {
        return mState;
    }
}
