/*
 * Declares the zone photo row's public chevron and image views, the protected Zone state and
 * RowCallbacks fields, and abstract setters for both. Callers can set these through this type
 * while the subclass handles registration and rebinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class ViewholderZonedetailZonephotoBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView listItemChevron;
    public final android.widget.ImageView zoneImage;
    // variables
    protected com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone mState;
    protected com.drareria.iro.framework.views.ListViewHolders.RowCallbacks mHandlers;

    /**
     * Only stores the given views; the slot count goes to ViewDataBinding.
     */
    protected ViewholderZonedetailZonephotoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView listItemChevron, android.widget.ImageView zoneImage) {
        super(bindingComponent, root_, localFieldCount);
        this.listItemChevron = listItemChevron;
        this.zoneImage = zoneImage;
    }
    public abstract void setState(com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone State);
    public abstract void setHandlers(com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers);
}
