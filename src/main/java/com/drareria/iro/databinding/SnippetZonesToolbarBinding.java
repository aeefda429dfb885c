/*
 * Declares the base binding type for a layout whose one exposed view is a support Toolbar, kept as
 * a public final field, along with ToolbarHandlers held for subclasses.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.drareria.iro.framework.handlers.ToolbarHandlers;

public abstract class SnippetZonesToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    protected ToolbarHandlers mHandlers;
    protected SnippetZonesToolbarBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * Implemented by SnippetZonesToolbarBindingImpl, which only stores the value.
     */
    public abstract void setHandlers(ToolbarHandlers Handlers);
}
