/*
 * Binds one adapter variable to the layout's recycler view. setAdapter and setVariable store the
 * value, set a dirty bit and request a rebind. executeBindings then copies and clears the bits
 * under the lock and pushes the adapter to the view. No fields are observed, so onFieldChange
 * never marks anything dirty, and only the setters or invalidateAll cause a rebind.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.framework.views.DrareriaRecyclerView;

/**
 * Root view is a single DrareriaRecyclerView; bit 0x1 marks a changed adapter and bit 0x2 a full
 * refresh.
 */
public class DialogFrameworkOptionselectBindingImpl extends DialogFrameworkOptionselectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final DrareriaRecyclerView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public DialogFrameworkOptionselectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogFrameworkOptionselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (DrareriaRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass calls setAdapter on the view even if no
        // adapter was ever given; in that case the view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is handled here. Any other id returns false, so the caller can tell the
        // variable is not part of this layout, and a non-adapter value for id 3 fails the cast.
        if (3 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means each bit is consumed once; a setter that
        // runs after it sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RecyclerView.Adapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setAdapter(adapter);
        }
    }
}
