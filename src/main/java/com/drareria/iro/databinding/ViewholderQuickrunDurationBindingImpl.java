/*
 * Binds one quick-run zone row: two text views get the zone name and a formatted duration, and the
 * row gets a tap listener that passes the zone to the handlers. The setters and the observed
 * zone's change callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. The view carrying the
 * sort handle id is mapped into binding slot 1 and handed to the base class as an ImageView, which
 * this class itself never binds.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class ViewholderQuickrunDurationBindingImpl extends ViewholderQuickrunDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Mapping the sort handle id to index 1 makes mapBindings place that view in bindings[1],
        // one of the four slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.sort_handle, 1);
    }

    // slot 0: the row, tapped to change the duration; slot 2: the zone name; slot 3: its duration
    private final android.view.View mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ViewholderQuickrunDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderQuickrunDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed field: slot 0 is the state, whose duration changes in the duration dialog
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass see bit 0x4. Because state and handlers
        // are still null then, that pass skips the texts and sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4. Both
                // masks in executeBindings (0x5 and 0x7) contain 0x4, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Bindings stay pending while any dirty bit is set; executeBindings zeroes the
                // bits, so this turns false after a pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, and a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.quickrun.model.QuickRunZone) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.quickrun.adapter.DurationAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.quickrun.model.QuickRunZone State) {
        // updateRegistration moves the observation at local field 0 to the new zone, so the zone's
        // property changes arrive in onFieldChange with id 0. Passing null drops the old
        // registration.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.quickrun.adapter.DurationAdapter.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the zone registered in setState, is the only slot. A change there
        // re-marks the state bit 0x1 so the texts and the listener are rebound, and returning true
        // asks for that rebind.
        if (localFieldId == 0) {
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
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.quickrun.model.QuickRunZone state = mState;
        final com.drareria.iro.ui.controller.quickrun.adapter.DurationAdapter.Handlers handlers = mHandlers;
        // Mask 0x5 covers the state bit and the invalidate bit. For example, after only
        // setHandlers the flags are 0x2, and 0x2 & 0x5 = 0, so the texts are left alone. With a
        // null zone the texts are also left unchanged rather than cleared.
        if ((dirtyFlags & 0x5L) != 0 && state != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state.zoneName.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                    com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), state.duration));
        }
        // Mask 0x7 includes the handlers bit, so a change to either variable rebuilds the
        // listener. The lambda captures this pass's state and handlers, and while either is null
        // the row has no listener.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setOnClickListener(state == null || handlers == null ? null : v -> handlers.onZoneDurationClicked(state));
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
