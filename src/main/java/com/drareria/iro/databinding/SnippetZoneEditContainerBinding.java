/*
 * Declares the binding contract for a zone edit container. It exposes the editZoneContainer
 * FrameLayout and holds two ZoneDetailViewModel variables, state and handlers, which subclasses
 * must accept through setState and setHandlers.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SnippetZoneEditContainerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout editZoneContainer;
    protected com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel mState;
    /**
     * Same type as mState but bound separately; the implementation forwards it to an included
     * binding.
     */
    protected com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel mHandlers;

    protected SnippetZoneEditContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.FrameLayout editZoneContainer
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.editZoneContainer = editZoneContainer;
    }
    public abstract void setState(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel State);
    public abstract void setHandlers(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel Handlers);
}
