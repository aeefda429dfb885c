/*
 * Declares the binding contract for a zone exposure list: subclasses hold a Zone as state and
 * ZoneExposureAdapter.Handlers as handlers, and must accept both through the abstract setters.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SnippetZoneExposureBinding extends ViewDataBinding {
    protected com.drareria.iro.ui.zones.ZoneCommon.Zone mState;
    protected com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter.Handlers mHandlers;

    protected SnippetZoneExposureBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setState(com.drareria.iro.ui.zones.ZoneCommon.Zone State);
    public abstract void setHandlers(com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter.Handlers Handlers);
}
