/*
 * Abstract holder for a future-event content layout that exposes the skip button along with the
 * event state and handlers a subclass binds to its views. Callers supply the state and handlers
 * through the two abstract setters, which the subclass implements.
 */
package com.drareria.iro.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.state.StateWithEvents;

public abstract class SnippetFutureeventContentBinding extends ViewDataBinding {
    public final com.drareria.iro.framework.views.DrareriaButton buttonSkip;
    protected StateWithEvents.FutureEvent mState;
    protected StateWithEvents.Handlers mHandlers;

    protected SnippetFutureeventContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.drareria.iro.framework.views.DrareriaButton buttonSkip
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSkip = buttonSkip;
    }
    public abstract void setState(StateWithEvents.FutureEvent State);

    public abstract void setHandlers(StateWithEvents.Handlers Handlers);
}
