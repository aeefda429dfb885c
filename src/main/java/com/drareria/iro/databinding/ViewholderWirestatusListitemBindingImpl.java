/*
 * Binds one row of the wiring-status list from a WireStatusList and the list view model. A tap on
 * the inner row sends the zone to onZoneClicked, with both fields read at tap time. Nothing is
 * observed, so new row content appears only through setState. setState, setHandlers and
 * invalidateAll each set one dirty bit and request a rebind, and executeBindings clears all bits
 * in one locked step before writing the views.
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
 * A zone of the valve monitoring list: its name and wiring status, or off; a tap opens its
 * settings.
 */
public class ViewholderWirestatusListitemBindingImpl extends ViewholderWirestatusListitemBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderWirestatusListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 mapped views: the root at index 0, which is only untagged, then the LinearLayout and
        // two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderWirestatusListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4, the full-rebind bit, replaces the all-ones start, so the first pass
                // attaches the listener and writes the texts.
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
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        // Each call sets the bit again and asks for a rebind, even when the same value is set
        // twice.
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList state = mState;
        com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel handlers = mHandlers;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 holds all three bits, so any setter reattaches the same mCallback1.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // With a null state neither text is written and both keep their last values.
        if ((dirtyFlags & 0x7L) != 0 && state != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state.getName());
            // With monitoring enabled the value comes from getDialogTitle for the wire status;
            // otherwise it is the wire_status_off string resource. Either way the same text
            // adapter receives it.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.text(this.mboundView3, state.getAmperageMonitoringEnabled() ? com.drareria.iro.ui.controller.wirestatus.calibration.util.WireStatusTextUtility.getDialogTitle(state.getWireStatus()) : com.drareria.iro.R.string.wire_status_off);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when tapped, so the latest values are used; with either one null
        // the tap does nothing.
        com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList state = mState;
        com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel handlers = mHandlers;
        switch(sourceId) {
            // Id 1 is mCallback1, the listener on the inner LinearLayout.
            case 1: {
                if (state != null) {
                    if (handlers != null) {
                        handlers.onZoneClicked(state);
                    }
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
