/*
 * Abstract holder for a history toolbar layout that exposes the Toolbar view and the
 * ToolbarHandlers a subclass binds through setHandlers.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.drareria.iro.framework.handlers.ToolbarHandlers;

public abstract class SnippetHistoryToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    protected ToolbarHandlers mHandlers;

    protected SnippetHistoryToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setHandlers(ToolbarHandlers Handlers);
}
