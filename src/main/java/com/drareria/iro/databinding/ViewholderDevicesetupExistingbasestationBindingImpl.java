/*
 * Shows a BaseStation's serial number in one TextView and reports a tap on it to a
 * ValveWifiOnboardingViewModel. Each setter sets its bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings snapshots the bits, clears them and acts on masks. The text
 * mask 0x7 includes the handlers bit, so replacing handlers also resets the text from the current
 * state. Neither variable is observed, so changes inside a BaseStation appear only after setState
 * is called.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class ViewholderDevicesetupExistingbasestationBindingImpl extends ViewholderDevicesetupExistingbasestationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderDevicesetupExistingbasestationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 only has its tag cleared, and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesetupExistingbasestationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither variable is observed.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is matched by the switch in _internalCallbackOnClick.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x4, so the first pass attaches the listener and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 covers every other bit's work.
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
        // Unknown ids return false; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so setting new handlers alone also rereads the serial
            // number.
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
        com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation state = mState;
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel handlers = mHandlers;
        java.lang.CharSequence mboundView1Text = null;

        // Mask 0x7 covers state, handlers or full rebind. Example: if only setHandlers ran since
        // the last pass, the bits are 0x2, and 0x2 & 0x7 is non-zero, so getSerialNumber is read
        // again. A null state yields null, which clears the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (state != null) {
                // read state.getSerialNumber()
                mboundView1Text = state.getSerialNumber();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The text is written in the same cases it was read, so a null from a missing state does
        // reach the view.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation state = mState;
                com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel handlers = mHandlers;
                // Here a null state blocks the call just as null handlers do.
                if (state != null && handlers != null) {
                    handlers.onExistingBaseStationSelected(state);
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
