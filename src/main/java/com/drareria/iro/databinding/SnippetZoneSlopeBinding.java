/*
 * Declares the zone state and slope handler fields for a slope list layout. It also declares
 * abstract setters, which the concrete binding implements to schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.adapter.ZoneSlopeAdapter;

public abstract class SnippetZoneSlopeBinding extends android.databinding.ViewDataBinding {

    protected ZoneCommon.Zone mState;

    protected ZoneSlopeAdapter.Handlers mHandlers;

    protected SnippetZoneSlopeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(ZoneCommon.Zone State);
    public abstract void setHandlers(ZoneSlopeAdapter.Handlers Handlers);
}
