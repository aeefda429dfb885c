/*
 * Abstract holder for a future-event title layout that keeps the current event state and leaves
 * binding it to views to a subclass through setState.
 */
package com.drareria.iro.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.state.StateWithEvents;

public abstract class SnippetFutureeventTitleBinding extends ViewDataBinding {
    protected StateWithEvents.FutureEvent mState;

    protected SnippetFutureeventTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(StateWithEvents.FutureEvent State);
}
