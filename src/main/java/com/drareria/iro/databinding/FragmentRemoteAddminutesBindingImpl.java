/*
 * Wires the add-minutes layout's two buttons to the Handlers object, calling onAdd or onCancel on
 * click. None of the three variables is observed, so views change only when a setter or
 * invalidateAll sets a bit in mDirtyFlags and a pass runs. executeBindings reads only the handlers
 * bit and the full-invalidate bit.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentRemoteAddminutesBindingImpl extends FragmentRemoteAddminutesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: add; slot 2: cancel
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView2;

    public FragmentRemoteAddminutesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 are the two buttons; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteAddminutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the booleans and the Handlers reference are stored, not watched.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit only invalidateAll sets, and it alone passes the 0x9 check in
                // executeBindings.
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
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment.Handlers) variable);
        }
        else if (BR.singleZone == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setSingleZone(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.showHours == variableId) {
            setShowHours(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setSingleZone(boolean SingleZone) {
        this.mSingleZone = SingleZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleZone);
        super.requestRebind();
    }
    public void setShowHours(boolean ShowHours) {
        this.mShowHours = ShowHours;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHours);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notifications arrive and nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment.Handlers handlers = mHandlers;
        // 0x9 covers 0x1 (handlers) and 0x8 (full invalidate). For example, setShowHours(true)
        // sets 0x4, and 0x4 & 0x9 is 0, so the buttons keep their current listeners.
        if ((dirtyFlags & 0x9L) != 0) {
            // Each lambda captures the local handlers read at the start of the pass; with null
            // handlers both listeners are cleared, so taps reach no handler.
            this.mboundView1.setOnClickListener(handlers == null ? null : v -> handlers.onAdd());
            this.mboundView2.setOnClickListener(handlers == null ? null : v -> handlers.onCancel());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): singleZone
        flag 2 (0x4L): showHours
        flag 3 (0x8L): null
    flag mapping end*/
}
