/*
 * Declares the binding contract for a zone detail bottom sheet. It exposes a DrareriaToolbar and
 * the zoneDetailsBottomsheet FrameLayout as public views, and holds a ZoneDetailBottomSheet state
 * and ButtonHandlers that subclasses must accept through setState and setHandlers.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SnippetZoneParamDetailsBottomsheetBinding extends ViewDataBinding {
    public final com.drareria.iro.framework.views.DrareriaToolbar setupzonesDetailsToolbar;
    public final android.widget.FrameLayout zoneDetailsBottomsheet;
    /**
     * Filled in by the subclass setters; this class itself never reads either field.
     */
    protected com.drareria.iro.ui.zones.ZoneCommon.State.ZoneDetailBottomSheet mState;
    protected com.drareria.iro.handlers.ButtonHandlers mHandlers;

    protected SnippetZoneParamDetailsBottomsheetBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.drareria.iro.framework.views.DrareriaToolbar setupzonesDetailsToolbar
        , android.widget.FrameLayout zoneDetailsBottomsheet
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.setupzonesDetailsToolbar = setupzonesDetailsToolbar;
        this.zoneDetailsBottomsheet = zoneDetailsBottomsheet;
    }
    public abstract void setState(com.drareria.iro.ui.zones.ZoneCommon.State.ZoneDetailBottomSheet State);
    public abstract void setHandlers(com.drareria.iro.handlers.ButtonHandlers Handlers);
}
