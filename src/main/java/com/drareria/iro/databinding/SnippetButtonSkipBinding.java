/*
 * Declares the skip button view and the ButtonHandlers and ButtonState variables that
 * SnippetButtonSkipBindingImpl fills and reads.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.state.ButtonState;

public abstract class SnippetButtonSkipBinding extends ViewDataBinding {
    /**
     * The layout's root button, passed in by the subclass from its mapped views and bound
     * directly.
     */
    public final DrareriaButton buttonSkip;

    // variables
    protected ButtonHandlers mHandlers;
    protected ButtonState mState;

    protected SnippetButtonSkipBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , DrareriaButton buttonSkip) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSkip = buttonSkip;
    }
}
