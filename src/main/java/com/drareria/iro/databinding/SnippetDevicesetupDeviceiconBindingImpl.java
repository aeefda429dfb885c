/*
 * Binds a single ImageView to an Integer generation value by setting the view's image level
 * through DrareriaBindingAdapters.imageLevel. Calling setVariable or setGeneration sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes either bit as the signal to push the level
 * to the view.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetDevicesetupDeviceiconBindingImpl extends SnippetDevicesetupDeviceiconBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.ImageView mboundView0;

    public SnippetDevicesetupDeviceiconBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The root is mapped into a one-element array whose slot 0 is the ImageView. No included
        // layouts or extra view ids are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetDevicesetupDeviceiconBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass applies the level even before a generation is
        // supplied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (92 == variableId) {
            setGeneration((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeneration(Integer Generation) {
        this.mGeneration = Generation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer generation = mGeneration;
        int generationImageLevel = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null generation unboxes to 0, so the image level falls back to 0.
                generationImageLevel = android.databinding.ViewDataBinding.safeUnbox(generation);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.imageLevel(this.mboundView0, generationImageLevel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
