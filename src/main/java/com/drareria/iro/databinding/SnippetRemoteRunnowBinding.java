/*
 * Declares the binding for a single run-now button and holds the ButtonState and ButtonHandlers
 * that a subclass reads for the button's enablement and clicks.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.state.ButtonState;

public abstract class SnippetRemoteRunnowBinding extends android.databinding.ViewDataBinding {

    protected ButtonState mState;
    protected ButtonHandlers mHandlers;
    protected SnippetRemoteRunnowBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setState(ButtonState state);

    public abstract void setHandlers(ButtonHandlers handlers);
}
