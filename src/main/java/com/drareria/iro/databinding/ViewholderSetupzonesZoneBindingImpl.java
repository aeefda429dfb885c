/*
 * Binds one setup zone to a single bound TextView. Its text is the zone name, or a done string
 * formatted from the name when getCompleted is true, and a tap calls onZoneSelected with the
 * current zone. setState registers the zone as observed local field 0, so a change the zone
 * reports sets the state bit through onFieldChange and triggers a rebind without another setState
 * call.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * A zone to set up, marked once done; a tap sets it up.
 */
public class ViewholderSetupzonesZoneBindingImpl extends ViewholderSetupzonesZoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderSetupzonesZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderSetupzonesZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the state once setState registers it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only; masks 0x4 and 0x7 both contain it, so the first pass
                // attaches the listener and sets the text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.zones.setup.model.SetupZone) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.zones.setup.model.SetupZone State) {
        // Swaps the observed object in slot 0 before the field changes, so the old zone stops
        // triggering rebinds and the new one starts; null leaves the slot empty.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x7 includes this bit, so a handlers change alone recomputes the text from the current
        // state.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the state; marking 0x1 and returning true makes the base class schedule a
            // rebind that recomputes the text.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so bits raised by a callback during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.zones.setup.model.SetupZone state = mState;
        final com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel handlers = mHandlers;
        final android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a zone named North with getCompleted false shows North; with it true, the
            // text is setupzones_zone_done formatted with North as its argument; a null state
            // shows null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, state == null ? null : state.getCompleted() ? context.getString(com.drareria.iro.R.string.setupzones_zone_done, state.getName()) : state.getName());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.controller.zones.setup.model.SetupZone state = mState;
        com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel handlers = mHandlers;
        switch(sourceId) {
            case 1: {
                // A tap with no zone or no handlers yet is ignored.
                if (handlers != null && state != null) {
                    handlers.onZoneSelected(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
