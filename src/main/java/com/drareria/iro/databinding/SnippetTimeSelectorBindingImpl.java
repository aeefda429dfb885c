/*
 * Holds five bindable values for the time selector layout: handlers, hour, maxHours, minutes and
 * seconds. Each one arrives through setVariable or its own setter, which stores it, sets one dirty
 * bit and requests a rebind. executeBindings writes nothing to any view and only clears the bits.
 * mDirtyFlags is shared by the setters, invalidateAll and the binding pass, under a lock on this.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class SnippetTimeSelectorBindingImpl extends SnippetTimeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SnippetTimeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single slot, and no entry of its result is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the five variable bits and is set alone for a full rebind.
                mDirtyFlags = 0x20L;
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
        // Each value is cast to its variable's type, so a value of the wrong type throws
        // ClassCastException before any state changes; an unknown id returns false.
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.het.quickrun.navigator.QuickRunHapticFeedbackNavigator) variable);
        }
        else if (BR.hour == variableId) {
            setHour((java.lang.Integer) variable);
        }
        else if (BR.maxHours == variableId) {
            setMaxHours((java.lang.Integer) variable);
        }
        else if (BR.minutes == variableId) {
            setMinutes((java.lang.Integer) variable);
        }
        else if (BR.seconds == variableId) {
            setSeconds((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.het.quickrun.navigator.QuickRunHapticFeedbackNavigator Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bits accumulate until a pass runs: for example, setHour then setSeconds leave 0x12
            // pending, and hasPendingBindings stays true until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setHour(@Nullable java.lang.Integer Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }
    public void setMaxHours(@Nullable java.lang.Integer MaxHours) {
        this.mMaxHours = MaxHours;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxHours);
        super.requestRebind();
    }
    public void setMinutes(@Nullable java.lang.Integer Minutes) {
        this.mMinutes = Minutes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.minutes);
        super.requestRebind();
    }
    public void setSeconds(@Nullable java.lang.Integer Seconds) {
        this.mSeconds = Seconds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.seconds);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observed, so their own changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing every bit is the whole pass, and it ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): hour
        flag 2 (0x4L): maxHours
        flag 3 (0x8L): minutes
        flag 4 (0x10L): seconds
        flag 5 (0x20L): null
    flag mapping end*/
}
