/*
 * Holds the zone state and soil handler fields for a soil type list layout. It declares no
 * setters, so callers reach them through the concrete class or through setVariable.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.adapter.ZoneSoilAdapter;

public abstract class SnippetZoneSoilTypeBinding extends android.databinding.ViewDataBinding {

    protected ZoneCommon.Zone mState;

    protected ZoneSoilAdapter.Handlers mHandlers;

    protected SnippetZoneSoilTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
