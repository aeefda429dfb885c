/*
 * Declares the zone state and spray head handler fields for a spray head list layout. It also
 * declares abstract setters, which the concrete binding implements to mark its dirty bits.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.adapter.ZoneSprayHeadAdapter;

public abstract class SnippetZoneSprayHeadBinding extends android.databinding.ViewDataBinding {

    protected ZoneCommon.Zone mState;

    protected ZoneSprayHeadAdapter.Handlers mHandlers;

    protected SnippetZoneSprayHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(ZoneCommon.Zone State);
    public abstract void setHandlers(ZoneSprayHeadAdapter.Handlers Handlers);
}
