/*
 * Declares the values a quick-run valve layout binds to: a handlers object, a padding and a
 * QuickRunValve state. Each is held in a protected field that its getter returns unchanged. Each
 * abstract setter is implemented in SnippetQuickrunValveBindingImpl, which assigns the field and
 * then schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_quickrun_valve: handlers, padding, state.
 */
public abstract class SnippetQuickrunValveBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Object mHandlers;
    @Bindable
    protected java.lang.Float mPadding;
    @Bindable
    protected com.drareria.iro.ui.het.quickrun.model.QuickRunValve mState;

    /**
     * The local field count tells ViewDataBinding how many observable slots to track; the
     * implementation passes 1, the slot that holds the state.
     */
    protected SnippetQuickrunValveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable java.lang.Object handlers);

    @Nullable
    public java.lang.Object getHandlers() {
        return mHandlers;
    }

    public abstract void setPadding(@Nullable java.lang.Float padding);

    @Nullable
    public java.lang.Float getPadding() {
        return mPadding;
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.het.quickrun.model.QuickRunValve state);

    @Nullable
    public com.drareria.iro.ui.het.quickrun.model.QuickRunValve getState() {
        return mState;
    }
}
