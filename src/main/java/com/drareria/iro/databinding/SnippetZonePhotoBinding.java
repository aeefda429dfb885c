/*
 * Declares the fields and abstract setters for a zone photo view: a zone state, edit-photo
 * handlers, and three views. A subclass passes the views in through the constructor, and they stay
 * fixed for the binding's lifetime.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drareria.iro.ui.zones.ZoneCommon;

public abstract class SnippetZonePhotoBinding extends android.databinding.ViewDataBinding {

    /**
     * Written only through setState in the subclass, which reads it again on every rebind.
     */
    protected ZoneCommon.Zone mState;

    protected ZoneCommon.Handlers.EditPhoto mHandlers;

    /**
     * Final references handed in by the subclass constructor from its mapped view array.
     */
    public final ImageView backgroundImageView;
    public final TextView backgroundImageViewLabel;
    public final ImageView zoneImage;

    protected SnippetZonePhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backgroundImageView
        , TextView backgroundImageViewLabel
        , ImageView zoneImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.backgroundImageViewLabel = backgroundImageViewLabel;
        this.zoneImage = zoneImage;
    }

    public abstract void setState(ZoneCommon.Zone State);
    public abstract void setHandlers(ZoneCommon.Handlers.EditPhoto Handlers);
}
