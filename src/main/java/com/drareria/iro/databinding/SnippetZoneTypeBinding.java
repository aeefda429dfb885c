/*
 * Declares the base binding type for a zone-type layout; it holds a ZoneCommon.Zone state and
 * ZoneTypeAdapter.Handlers, which SnippetZoneTypeBindingImpl turns into a list adapter.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.adapter.ZoneTypeAdapter;

public abstract class SnippetZoneTypeBinding extends ViewDataBinding {
    protected ZoneCommon.Zone mState;
    protected ZoneTypeAdapter.Handlers mHandlers;
    protected SnippetZoneTypeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
