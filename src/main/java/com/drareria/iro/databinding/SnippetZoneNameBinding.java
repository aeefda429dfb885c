/*
 * Declares the binding contract for a zone name field: it exposes the zoneName TextInputEditText
 * for direct access and holds the bound Zone, which subclasses must accept through setState.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SnippetZoneNameBinding extends ViewDataBinding {
    public final android.support.design.widget.TextInputEditText zoneName;
    protected com.drareria.iro.ui.zones.ZoneCommon.Zone mState;

    protected SnippetZoneNameBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.support.design.widget.TextInputEditText zoneName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.zoneName = zoneName;
    }
    public abstract void setState(com.drareria.iro.ui.zones.ZoneCommon.Zone State);
}
