/*
 * Declares the abstract binding for a floating action button: it exposes the fab view and keeps a
 * QuickRunHandlers and a RemoteViewModel for subclasses.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.drareria.iro.ui.remote.handlers.QuickRunHandlers;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public abstract class SnippetRemoteFabBinding extends ViewDataBinding {
    /**
     * Both fields are protected so that a concrete subclass can read and assign them.
     */
    protected QuickRunHandlers mHandlers;
    protected RemoteViewModel mState;
    public final FloatingActionButton fab;
    protected SnippetRemoteFabBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
    }
}
