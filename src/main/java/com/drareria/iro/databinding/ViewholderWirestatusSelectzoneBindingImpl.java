/*
 * Binds one zone row of the selection list from a WireStatusZone and the selection view model. The
 * zone is observed in slot 0, so a property change on it sets bit 0x1 and refreshes the checkbox,
 * name and enabled look without a new setState. setState sets 0x2, setHandlers 0x4 and
 * invalidateAll 0x8. executeBindings reattaches the row listener only for those three bits, while
 * the row contents follow any bit.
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
 * A zone to calibrate: picked or not; a tap picks it or not.
 */
public class ViewholderWirestatusSelectzoneBindingImpl extends ViewholderWirestatusSelectzoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderWirestatusSelectzoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 mapped views: the root at index 0, which is only untagged, then the row LinearLayout,
        // the CheckBox and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderWirestatusSelectzoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holding the zone set by setState.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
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
                // 0x8 is the full-rebind bit. It replaces the all-ones start, so the first pass
                // attaches the listener and fills the row.
                mDirtyFlags = 0x8L;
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
            setState((com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone State) {
        // Switches the observation from the old zone to the new one, so only the bound zone's
        // changes reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // localFieldId 0 gives 1L << 0, the 0x1 zone-property bit; any other id is
                    // ignored and no rebind follows.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone state = mState;
        com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel handlers = mHandlers;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers state, handlers or full rebind. A dirty value of 0x1 alone skips this,
            // because the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // 0xf takes any bit, for example 0x1 from a zone property change. A null state leaves the
        // checkbox, name and enabled look as they were.
        if ((dirtyFlags & 0xfL) != 0 && state != null) {
            // Written from getSelected on every pass that reaches here, so the checkbox shows the
            // zone's value as of the last rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, state.getSelected());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, state.getName());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.visuallyEnabled(this.mboundView1, state.getEnabled());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time; the tap is dropped when either is null.
        com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone state = mState;
        com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel handlers = mHandlers;
        switch(sourceId) {
            // Id 1 is mCallback1, the listener on the row LinearLayout.
            case 1: {
                if (state != null) {
                    if (handlers != null) {
                        handlers.onZoneSelected(state);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state (a property)
        flag 1 (0x2L): state
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
    flag mapping end*/
}
