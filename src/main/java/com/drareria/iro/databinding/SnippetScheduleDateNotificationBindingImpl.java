/*
 * Drives one CheckBox from two values: setChecked raises bit 0x1, setOnClick raises 0x2, and
 * invalidateAll raises 0x4. executeBindings snapshots and clears the bits under the lock. It then
 * pushes the checked value when 0x1 or 0x4 is set and installs the listener when 0x2 or 0x4 is
 * set, so each value is reapplied only when it or the whole binding changed.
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
 * Binds the notices of a schedule's start and end dates: checked while they are on; a tap turns them
 * on or off.
 */
public class SnippetScheduleDateNotificationBindingImpl extends SnippetScheduleDateNotificationBinding {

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
    private final android.widget.CheckBox mboundView1;

    public SnippetScheduleDateNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root, whose tag is cleared but which is not
        // kept, and index 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetScheduleDateNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.checked == variableId) {
            // Unboxing cast: the Object must be a non-null Boolean, or a NullPointerException or
            // ClassCastException follows.
            setChecked((boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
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
        boolean checked = mChecked;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after setChecked(true) alone, the snapshot is 0x1. 0x1 & 0x5 is nonzero, so the
        // box is updated, while 0x1 & 0x6 is 0 and the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter calls setChecked only when the box's current state differs, so an equal
            // value causes no redundant update.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed through as is, which detaches any earlier one.
            this.mboundView1.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
