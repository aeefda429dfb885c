/*
 * Declares the zone image row's public image view and its protected state and handler fields, with
 * abstract setters the subclass implements.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class ViewholderZoneimageOnelinecheckzoneBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView listItemImage;
    // variables
    protected com.drareria.iro.state.zone.Zone mState;
    protected com.drareria.iro.framework.views.ListViewHolders.RowCallbacks mHandlers;

    protected ViewholderZoneimageOnelinecheckzoneBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView listItemImage) {
        super(bindingComponent, root_, localFieldCount);
        this.listItemImage = listItemImage;
    }
    /**
     * Callers set the Zone and handlers through these, and the subclass decides how each change is
     * rebound.
     */
    public abstract void setState(com.drareria.iro.state.zone.Zone State);
    public abstract void setHandlers(com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers);
}
