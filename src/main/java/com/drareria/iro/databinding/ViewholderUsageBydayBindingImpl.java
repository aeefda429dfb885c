/*
 * Shows one DailyUsage in two text views, the day and a label the state formats itself, with no
 * click handling. setState registers the state as observed local field 0, so both a new state and
 * a change reported by the current one set bit 0x1. executeBindings redraws both texts when 0x1 or
 * the full-refresh bit 0x2 is set.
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
 * A day of the controller's month of usage and what it used.
 */
public class ViewholderUsageBydayBindingImpl extends ViewholderUsageBydayBinding {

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
    private final android.widget.TextView mboundView2;

    public ViewholderUsageBydayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderUsageBydayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field for the observed state; the view at index 0 only has its tag cleared and
        // is not kept as a field.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only the state variable, the full-refresh bit here is 0x2 rather than 0x4.
                mDirtyFlags = 0x2L;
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
            setState((com.drareria.iro.ui.controller.usage.model.DailyUsage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.usage.model.DailyUsage State) {
        // Moves observation in slot 0 to the new state before storing it, so the previous one no
        // longer triggers rebinds; null clears the slot.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A change reported by the observed state marks 0x1; returning true asks the base
            // class to rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.usage.model.DailyUsage state = mState;
        final android.content.Context context = getRoot().getContext();
        // Example: the flags are 0x2 after construction and 0x3 after setState; 0x3 & 0x3 is
        // nonzero, so both texts are set and the flags reset to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, state != null ? state.getDay() : null);
            // The label comes from the state itself, given the root view's context and the state's
            // own getUsage value; a null state gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state != null ? state.getFormattedLabel(context, state.getUsage()) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
