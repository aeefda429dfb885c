/*
 * Binds a lighting-area row: the switch is checked from the LightingArea's selected value, and
 * clicks on the text view and on the switch go to the DevicesViewModel as onLightAreaClicked and
 * onToggleLightsClicked. The LightingArea is observed as local field 0, so a change event for
 * selected, or for all properties, sets a dirty bit and re-checks the switch without another
 * setState call. executeBindings takes and clears mDirtyFlags under the lock and updates only what
 * the set bits cover. The click listeners are installed only on the full-refresh pass and read
 * state and handlers when clicked.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class ViewholderDevicesLightingareaBindingImpl extends ViewholderDevicesLightingareaBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewholderDevicesLightingareaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesLightingareaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the LightingArea that setState registers, whose change
        // events arrive in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The switch is the only view whose content is bound; mboundView1 gets only a click
        // listener.
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x8 replaces the all-ones start value; 0x8 & 0xd = 0x8 re-reads
                // selected, and 0x8 alone installs the listeners.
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
            setState((com.drareria.iro.ui.devices.model.LightingArea) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.devices.model.LightingArea State) {
        // Registration comes first so observation moves from the previous LightingArea to the new
        // one, or to none for null; a replaced object's later changes then set no bits.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.devices.model.LightingArea) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.devices.model.LightingArea State, int fieldId) {
        // BR._all means every property may have changed, so it is marked like a new state;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.drareria.iro.ui.devices.model.LightingArea state = mState;
        boolean stateSelected = false;

        // 0xd is 0x1 | 0x4 | 0x8: a selected change gives 0x4 & 0xd = 0x4, so selected is re-read,
        // while a handlers-only change gives 0x2 & 0xd = 0 and touches nothing. A null state
        // leaves false, which unchecks the switch.
        if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    // read state.selected
                    stateSelected = state.getSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateSelected);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        com.drareria.iro.ui.devices.model.LightingArea state = mState;
        // handlers
        com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;

        handlersJavaLangObjectNull = (handlers) != (null);
        // A null handlers ignores both clicks before the switch on sourceId is reached.
        if (handlersJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // The state may be null and is passed unchanged.
                    handlers.onLightAreaClicked(state);
                    break;
                }
                case 2: {
                    // The switch flips its own checked state on click; the binding sets it from
                    // selected again only on a pass with bit 0x1, 0x4 or 0x8.
                    handlers.onToggleLightsClicked(state);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.selected
        flag 3 (0x8L): null
    flag mapping end*/
}
