/*
 * Shows a Section's name in a TextView that is itself the layout's root, with the section's
 * drawable at its start edge. setState stores the section, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, reads the
 * name and drawable from the section using the root's context, and writes both to the TextView.
 * The section is not observed, so a change inside the same section shows only after another
 * setState or invalidateAll call.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds a section's name, with its icon before it when it has one.
 */
public class ViewholderCommonSectionheaderBindingImpl extends ViewholderCommonSectionheaderBinding {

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
    private final TextView mboundView0;

    public ViewholderCommonSectionheaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array holds just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderCommonSectionheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root itself, cast to TextView, so the layout's root view must be a
        // TextView.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id except state. A value of another type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter.Section State) {
        // Sets bit 0x1; the text and icon change on the scheduled bind, not in this call.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no property change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setState during the bind sets a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter.Section state = mState;
        // The context comes from the root view and is used for both reads.
        Context context = getRoot().getContext();
        java.lang.String stateName = null;
        Drawable stateDrawable = null;

        // 0x3 covers a new section (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // When state is null, the name and drawable both stay null.
                if (state != null) {
                    // read state.getName(context)
                    stateName = state.getName(context);
                    // read state.getDrawable(context)
                    stateDrawable = state.getDrawable(context);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setState(null) sets 0x1, so the text is set to null and the start icon is
            // removed; a non-null section puts back its own name and icon.
            TextViewBindingAdapter.setText(this.mboundView0, stateName);
            // Passing the drawable as the first argument places it at the start edge, which is the
            // left in left-to-right layouts and the right in right-to-left ones. The drawable is
            // sized to its intrinsic bounds, and a null drawable removes the icon.
            this.mboundView0.setCompoundDrawablesRelativeWithIntrinsicBounds(stateDrawable, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
