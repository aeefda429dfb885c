/*
 * Base binding for a snippet that exposes its DrareriaMapView as mapView. It keeps three
 * variables, ValidateLatLngHandlers in mHandlers, AddressState in mAddress and ValidateLatLngState
 * in mValidateLatLngState, whose setters an implementing class must supply. The constructor only
 * stores the map view after the ViewDataBinding constructor has run.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.location.handlers.ValidateLatLngHandlers;
import com.drareria.iro.ui.location.state.ValidateLatLngState;

public abstract class SnippetAddlocationAddressandmapBinding extends ViewDataBinding {

    // views
    public final DrareriaMapView mapView;
    // variables
    protected ValidateLatLngHandlers mHandlers;
    protected AddressState mAddress;
    protected ValidateLatLngState mValidateLatLngState;

    protected SnippetAddlocationAddressandmapBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , DrareriaMapView mapView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
    }
    public abstract void setHandlers(com.drareria.iro.ui.location.handlers.ValidateLatLngHandlers Handlers);

    public abstract void setAddress(com.drareria.iro.framework.state.AddressState Address);

    public abstract void setValidateLatLngState(com.drareria.iro.ui.location.state.ValidateLatLngState ValidateLatLngState);
}
