/*
 * Binds an address, a lat/lng validation state and a handlers object onto a map view and a text
 * view inside a frame layout. Each setter and observed change callback sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings later pushes only the values whose bits are set. The
 * bits are 0x1 for the address, 0x2 for the validation state, 0x4 for the handlers, 0x8 for field
 * 289 of the state, and 0x10 to force everything.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

public class SnippetAddlocationAddressandmapBindingImpl extends SnippetAddlocationAddressandmapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public SnippetAddlocationAddressandmapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, and the casts below show their order: index 0 is the root
        // frame, 1 the map view and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetAddlocationAddressandmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are slot 0 for the address and slot 1 for the validation state,
        // while the handlers are never observed.
        super(bindingComponent, root, 2
            , (com.drareria.iro.framework.views.DrareriaMapView) bindings[1]
            );
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets the full-refresh bit, so the first binding pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x11, 0x12, 0x1a, 0x14),
                // so it runs every view update and any pending bits it replaces are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 290 and 93 go to the three setters, and any other id returns false to tell the
        // caller that this binding does not hold that variable.
        if (4 == variableId) {
            setAddress((com.drareria.iro.framework.state.AddressState) variable);
        }
        else if (290 == variableId) {
            setValidateLatLngState((com.drareria.iro.ui.location.state.ValidateLatLngState) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.handlers.ValidateLatLngHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(com.drareria.iro.framework.state.AddressState Address) {
        // Registering in slot 0 listens to the new address, so its property changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setValidateLatLngState(com.drareria.iro.ui.location.state.ValidateLatLngState ValidateLatLngState) {
        updateRegistration(1, ValidateLatLngState);
        this.mValidateLatLngState = ValidateLatLngState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.location.handlers.ValidateLatLngHandlers Handlers) {
        // The handlers are not registered, so only a new handlers object triggers a rebind.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that the setters passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
            case 1 :
                return onChangeValidateLatLngState((com.drareria.iro.ui.location.state.ValidateLatLngState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(com.drareria.iro.framework.state.AddressState Address, int fieldId) {
        // Field id 0 means the whole object changed, so the address is marked dirty as if it had
        // been set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidateLatLngState(com.drareria.iro.ui.location.state.ValidateLatLngState ValidateLatLngState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 0x8 is in mask 0x1a but not in 0x12. With flags 0x8, 0x8&0x12 is 0 and 0x8&0x1a is 0x8,
        // so only setMarkers runs and the focus is left alone.
        if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means any change that arrives during
            // binding sets fresh bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.state.AddressState address = mAddress;
        com.drareria.iro.ui.location.state.ValidateLatLngState validateLatLngState = mValidateLatLngState;
        java.lang.String addressGetOneLineString = null;
        com.drareria.iro.ui.location.handlers.ValidateLatLngHandlers handlers = mHandlers;
        java.util.Collection<com.drareria.iro.framework.views.DrareriaMapView.Marker> validateValidateGeoPointMarker = null;
        com.drareria.iro.framework.views.DrareriaMapView.Focus validateValidateGeoPointFocus = null;

        // 0x1f covers all five dirty bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {
                    // A null address leaves the string null, which is then set as the text.
                    if (address != null) {
                        // read address.oneLineString
                        addressGetOneLineString = address.getOneLineString();
                    }
            }
            if (((dirtyFlags & 0x12L) != 0)) {
                    if (validateLatLngState != null) {
                        // read validateLatLngState.validateGeoPointFocus
                        validateValidateGeoPointFocus = validateLatLngState.getValidateGeoPointFocus();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (validateLatLngState != null) {
                        // read validateLatLngState.validateGeoPointMarker
                        validateValidateGeoPointMarker = validateLatLngState.getValidateGeoPointMarker();
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mapView.setFocus(validateValidateGeoPointFocus);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mapView.setMarkers(validateValidateGeoPointMarker);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same handlers object serves as both the map-click listener and the marker-drag
            // listener.
            this.mapView.setOnMapClick(handlers);
            this.mapView.setOnMarkerDrag(handlers);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, addressGetOneLineString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
